/*
 * Implements a Kotlin Function0 whose invoke always returns Unit.INSTANCE, whatever index holds.
 */
package com.ralvorio.authentication.enrollment.biometric.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BiometricSingletonLambda implements Function0 {
    public final int index;

    public BiometricSingletonLambda(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Index 0 reads one singleton holder's placeholder field and any other index reads the
        // other; the value read is never returned.
        switch (this.index) {
            case 0:
                int i = ComposableSingletons$BiometricEnrollmentScreenKt$1.placeholder;
                return unit;
            default:
                int i2 = ComposableSingletons$BiometricEnrollmentScreenKt$lambda$376245508$1.placeholder;
                return unit;
        }
    }
}
