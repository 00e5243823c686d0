package com.ralvorio.onboarding.card.livepay.offerexplainer.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After the first invocation has initialized the class, later calls change nothing.
 */
public final class RalvoRioCardOfferExplainerPreviewLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the field only forces the singletons class to initialize.
        int i = ComposableSingletons$RalvoRioCardOfferExplainerContentKt$1.$r8$clinit;
        return Unit.INSTANCE;
    }
}
