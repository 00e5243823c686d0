/*
 * A no-argument function whose switching_field picks one of two ComposableSingletons classes.
 * invoke() reads that class's static b, discards it, and returns Unit.INSTANCE.
 */
package com.ralvorio.onboarding.productonboardingreentry.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductOnboardingReentryLambda implements Function0 {
    public final int switching_field;

    public ProductOnboardingReentryLambda(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                // Reads the singleton's static field, which initializes its class.
                int i = ComposableSingletons$ProductOnboardingReentryScreenKt$1.b;
                return unit;
            // Every value other than 0, negatives included, lands here and touches the
            // lambda$1876677918$1 class instead.
            default:
                int i2 = ComposableSingletons$ProductOnboardingReentryScreenKt$lambda$1876677918$1.b;
                return unit;
        }
    }
}
