package com.ralvorio.lightningspeed.waivedlsfeecongrats.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WaivedLsFeeCongratsScreenLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument must be non-null but its value is ignored, and a constant 1 goes
        // through G instead.
        WaivedLsFeeCongratsScreenKt.WaivedLsFeeCongratsMessageContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
