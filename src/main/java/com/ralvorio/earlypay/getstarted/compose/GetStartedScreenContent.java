package com.ralvorio.earlypay.getstarted.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GetStartedScreenContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Renders Loading whatever the inputs.
        EarlyPayGetStartedScreenKt.Loading(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
