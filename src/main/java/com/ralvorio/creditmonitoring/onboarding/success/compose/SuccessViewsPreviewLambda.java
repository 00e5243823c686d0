package com.ralvorio.creditmonitoring.onboarding.success.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SuccessViewsPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Only reads the field so that the holder class gets initialised.
        int i = ComposableSingletons$CreditMonitoringOnboardingSuccessViewsKt$1.ZERO;
        // The field value read above is unused, and the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
