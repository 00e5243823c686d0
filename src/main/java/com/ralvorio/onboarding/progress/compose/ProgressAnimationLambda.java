/*
 * A no-argument function that uses switching_field to pick one of three ComposableSingletons
 * classes. It reads that class's static b, discards the value, and returns Unit.INSTANCE.
 */
package com.ralvorio.onboarding.progress.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressAnimationLambda implements Function0 {
    public final int switching_field;

    public ProgressAnimationLambda(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                // Reads the singleton's static field, which initializes its class.
                int i = ComposableSingletons$ProgressAnimationContentKt$lambda$618319178$1.b;
                return unit;
            // Value 1 selects the second ProgressAnimationContentKt lambda class.
            case 1:
                int i2 = ComposableSingletons$ProgressAnimationContentKt$lambda$757871039$1.b;
                return unit;
            // Any other value, such as 2 or -1, touches the StepItemComponentKt class.
            default:
                int i3 = ComposableSingletons$StepItemComponentKt$1.b;
                return unit;
        }
    }
}
