package com.ralvorio.card.screens.termsandconditions.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Has no captured state and always returns Unit.INSTANCE, so every instance behaves the same.
 */
public final class CardTermsEmptyLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only reads the singleton's field; the value itself is not used.
        int value = ComposableSingletons$HowItWorksScreenKt$lambda$1123053708$1.b;
        return Unit.INSTANCE;
    }
}
