/*
 * Kotlin Function0 whose invoke returns Unit.INSTANCE and has no other effect, for places that
 * require a no-argument callback.
 */
package com.ralvorio.earnings.gpsvalueprops.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callback.
public final class GpsValuePropsLambda implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
