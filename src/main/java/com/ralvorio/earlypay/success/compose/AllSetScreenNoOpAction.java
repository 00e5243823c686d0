package com.ralvorio.earlypay.success.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Always returns Unit. Its only effect is initializing the singleton class by reading INSTANCE.
 */
public final class AllSetScreenNoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        // Only reads the singleton; the action itself does nothing.
        ComposableSingletons$EarlyPayAllSetScreenKt$1 instance = ComposableSingletons$EarlyPayAllSetScreenKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
