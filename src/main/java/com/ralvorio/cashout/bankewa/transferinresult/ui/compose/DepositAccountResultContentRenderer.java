/*
 * Function2 that Compose can invoke to redraw DepositAccountTransferInResultContent on the
 * Composer it is handed.
 */
package com.ralvorio.cashout.bankewa.transferinresult.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DepositAccountResultContentRenderer implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) composerArg;
        // Re-runs the composable with updated change flags.
        DepositAccountTransferInResultViewsKt.DepositAccountTransferInResultContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
