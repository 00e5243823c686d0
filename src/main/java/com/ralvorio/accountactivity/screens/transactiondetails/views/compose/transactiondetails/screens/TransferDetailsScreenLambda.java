/*
 * Re-invokes the canceled-transfer composable with a captured status and flag. Case 0 calls the
 * transfer-in screen's version, and any other case calls the transfer-out screen's version.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.runtime.Composer;

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the canceled transfer flow; case 0 is transfer in, otherwise transfer out.
public final class TransferDetailsScreenLambda implements Function2 {
    public final int caseId;
    public final TDTitleWithTag.Status status;
    public final boolean flag;

    public TransferDetailsScreenLambda(TDTitleWithTag.Status status, boolean flag, int changedBits, int caseIndex) {
        this.caseId = caseIndex;
        this.status = status;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // The flags come from the constant 1 alone and include no captured bits. Both branches
        // share the same value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Only 0 selects the transfer-in version. Every other caseId uses the transfer-out version
        // with the same status and flag.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) value1;
                ((Integer) value2).getClass();
                DepositAccountTransferInDetailsScreenKt.DisplayCanceledTransferFlow(this.status, this.flag, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) value1;
                ((Integer) value2).getClass();
                DepositAccountTransferOutDetailsScreenKt.DisplayCanceledTransferFlow(this.status, this.flag, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
