package com.ralvorio.savingsv2.savingsactivity.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that always returns Unit. Its only other effect is the class access
 * below.
 */
public final class SavingsActivityHeaderNoOpLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Touches the composable singleton class; the value itself is unused.
        int i = ComposableSingletons$SavingsActivityHeaderKt$lambda$393779448$1.initMarker;
        return Unit.INSTANCE;
    }
}
