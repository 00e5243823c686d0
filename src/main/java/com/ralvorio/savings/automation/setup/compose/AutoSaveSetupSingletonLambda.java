package com.ralvorio.savings.automation.setup.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking this only forces the singleton class to load. It has no other effect and always returns
 * Unit.
 */
public final class AutoSaveSetupSingletonLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Touches the singleton class so that it gets initialized.
        int classId = ComposableSingletons$AutoSaveSetupScreenKt$1.classId;
        return Unit.INSTANCE;
    }
}
