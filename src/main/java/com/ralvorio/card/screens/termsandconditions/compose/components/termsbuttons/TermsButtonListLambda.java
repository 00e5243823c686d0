package com.ralvorio.card.screens.termsandconditions.compose.components.termsbuttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose only effect is loading the terms-button singletons class.
 */
public final class TermsButtonListLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the field makes sure the singletons class is initialized
        int stable = ComposableSingletons$TermsButtonListKt$1.$stable;
        // Always returns Unit, so callers get no result to act on.
        return Unit.INSTANCE;
    }
}
