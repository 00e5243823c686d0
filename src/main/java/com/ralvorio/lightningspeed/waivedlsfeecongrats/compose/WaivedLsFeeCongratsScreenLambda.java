package com.ralvorio.lightningspeed.waivedlsfeecongrats.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WaivedLsFeeCongratsScreenLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument must be non-null but its value is ignored, and a constant 1 goes
        // through updateChangedFlags instead.
        WaivedLsFeeCongratsScreenKt.WaivedLsFeeCongratsMessageContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
