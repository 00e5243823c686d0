package com.ralvorio.creditmonitoring.onboarding.tos.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TosViewsPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Only reads the field so that the holder class gets initialised.
        int i = ComposableSingletons$CreditMonitoringTosViewsKt$1.zero;
        // The field read above is unused, and the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
