/*
 * Wraps one of two amount-row composables as a Function2 over Composer and Int, capturing a title
 * and a Cents amount. The fourth constructor argument becomes kind: 0 renders
 * LbaTransferOutViewsKt.AmountRow, and any other value renders
 * DashboardPaycheckSummaryCardKt.PaycheckAmountRow. The third argument is not stored.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.core.models.Cents;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.DashboardPaycheckSummaryCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryCardComposeLambda implements Function2 {
    public  final String title;
    public  final Cents amount;
    public  final int kind;

    public SummaryCardComposeLambda(String str, Cents cents, int i, int i2) {
        this.kind = i2;
        title = str;
        amount = cents;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both rows get the same title and amount, and the incoming Int is unboxed but set aside
        // in favour of updateChangedFlags(1).
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LbaTransferOutViewsKt.AmountRow(title, amount, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DashboardPaycheckSummaryCardKt.PaycheckAmountRow(title, amount, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
