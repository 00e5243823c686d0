package com.ralvorio.onboarding.card.livepay.compose.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Draws nothing itself and returns Unit after the class initialization noted below.
 */
public final class CarouselPreviewLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the field only forces the singletons class to initialize.
        int i = ComposableSingletons$CarouselComponentsKt$lambda$1138808262$1.$r8$clinit;
        return Unit.INSTANCE;
    }
}
