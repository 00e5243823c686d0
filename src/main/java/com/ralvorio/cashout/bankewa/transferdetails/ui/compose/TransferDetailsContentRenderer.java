/*
 * Function2 that Compose can call to redraw TransferDetailsContent with the Composer it is handed.
 */
package com.ralvorio.cashout.bankewa.transferdetails.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransferDetailsContentRenderer implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // Re-runs the composable with updated change flags.
        TransferDetailsViewsKt.TransferDetailsContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
