/*
 * Zero-argument callback that touches one of two Compose singleton lambda holder classes when
 * invoked, then returns Unit. The constructor's int, stored as classId, chooses the holder class.
 */
package com.ralvorio.card.screens.intercept.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambdaInvoker implements Function0 {
    public final int classId;

    public ComposableSingletonLambdaInvoker(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the static field makes sure the singleton lambda class is initialized.
        switch (this.classId) {
            case 0:
                int marker = ComposableSingletons$LivePayInterceptScreenKt$lambda$1611463526$1.initMarker;
                return unit;
            // Any classId other than 0, including negative values, falls through to the
            // join-intercept holder.
            default:
                int joinMarker = ComposableSingletons$LivePayJoinInterceptScreenKt$lambda$1060832038$1.initMarker;
                return unit;
        }
    }
}
