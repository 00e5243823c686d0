/*
 * Runs ReScheduleLSFeePaymentPreview as a Compose content function with the composer it is given.
 */
package com.ralvorio.cashout.gopass.debit.schedule.home.views.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReScheduleLSFeePaymentContent implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The caller's changed value is not used; flags derived from 1 are passed first, then the
        // composer.
        ReScheduleLSFeePaymentViewKt.ReScheduleLSFeePaymentPreview(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
