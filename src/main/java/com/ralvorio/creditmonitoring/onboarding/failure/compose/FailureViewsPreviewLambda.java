package com.ralvorio.creditmonitoring.onboarding.failure.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FailureViewsPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Only reads the field so that the holder class gets initialised.
        int i = ComposableSingletons$OnboardingFailureViewsKt$1.index;
        // The value read above is never used, and the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
