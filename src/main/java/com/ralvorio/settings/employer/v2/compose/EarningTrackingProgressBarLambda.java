/*
 * Function2 that draws ActiveEarningTrackingState with the composer it receives and returns Unit.
 */
package com.ralvorio.settings.employer.v2.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EarningTrackingProgressBarLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        EarningTrackingProgressBarKt.ActiveEarningTrackingState(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
