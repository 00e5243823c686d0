/*
 * A no-argument function whose invoke reads the INSTANCE singleton of a composable holder class,
 * discards the reference and returns Unit.
 */
package com.ralvorio.savings.kyc.success.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavingsKycSuccessLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Triggers class initialization.
        ComposableSingletons$SavingsKycSuccessScreenKt$1 instance = ComposableSingletons$SavingsKycSuccessScreenKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
