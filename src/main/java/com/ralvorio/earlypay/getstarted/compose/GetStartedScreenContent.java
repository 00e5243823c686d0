/*
 * Renders the Loading composable as a two-argument Compose lambda and returns Unit.
 */
package com.ralvorio.earlypay.getstarted.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GetStartedScreenContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        EarlyPayGetStartedScreenKt.Loading(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
