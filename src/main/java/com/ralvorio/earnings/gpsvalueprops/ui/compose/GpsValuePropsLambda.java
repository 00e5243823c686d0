package com.ralvorio.earnings.gpsvalueprops.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callback.
public final class GpsValuePropsLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
