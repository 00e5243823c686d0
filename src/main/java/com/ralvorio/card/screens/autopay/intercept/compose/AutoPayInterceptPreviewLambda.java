package com.ralvorio.card.screens.autopay.intercept.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Preview callback that always returns Unit.
 */
public final class AutoPayInterceptPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Reads the singleton lambda's field; the value is not used.
        int value = ComposableSingletons$AutoPayInterceptScreenKt$lambda$1459608443$1.b;
        return Unit.INSTANCE;
    }
}
