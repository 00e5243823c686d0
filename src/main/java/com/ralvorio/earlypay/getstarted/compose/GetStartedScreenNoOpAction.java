package com.ralvorio.earlypay.getstarted.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Always returns Unit. Its only effect is initializing the singleton class by reading INSTANCE.
 */
public final class GetStartedScreenNoOpAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        // Only reads the singleton; the action itself does nothing.
        ComposableSingletonsEarlyPayGetStartedScreenKt instance = ComposableSingletonsEarlyPayGetStartedScreenKt.INSTANCE;
        return Unit.INSTANCE;
    }
}
