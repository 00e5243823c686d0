package com.ralvorio.creditmonitoring.onboarding.verification.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calling this only reads a field; the result is always Unit.
 */
public final class VerificationPlaceholderLambda
        implements Function0 {

    /**
     * Always returns Unit, whatever the field holds.
     */
    @Override
    public final Object invoke() {
        // Only touches the composable singleton; the value itself is unused.
        int arity = ComposableSingletons$VerificationViewsKt$lambda$1638439910$1.arity;
        return Unit.INSTANCE;
    }
}
