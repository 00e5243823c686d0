package com.ralvorio.savings.automation.setup.success.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking this only forces the singleton class to load, and it always returns Unit.
 */
public final class TipJarSuccessSingletonLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Touches the singleton class so that it gets initialized.
        int classId = ComposableSingletons$TipJarSetupSuccessScreenKt$lambda$374370291$1.classId;
        return Unit.INSTANCE;
    }
}
