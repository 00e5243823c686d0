/*
 * A no-argument Kotlin function whose invoke reads a static field of a singleton holder class,
 * discards the value and returns Unit.
 */
package com.ralvorio.savings.jars.kyc.bottomsheet.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavingsKycBottomSheetLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Triggers class initialization.
        int i = ComposableSingletons$SavingsKycBottomSheetKt$1.$r8$clinit;
        return Unit.INSTANCE;
    }
}
