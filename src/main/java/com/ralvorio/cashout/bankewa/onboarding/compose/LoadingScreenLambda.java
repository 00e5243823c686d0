/*
 * Restart lambda that draws the loading screen again with the composer it is given.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingScreenLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // No mask is stored, so the flags are always built from the constant 1 and changedArg is
        // ignored.
        LoadingScreenKt.LoadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
