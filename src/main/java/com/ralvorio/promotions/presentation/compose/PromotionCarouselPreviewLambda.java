/*
 * Redraws a single LoadingCarouselItem for Compose. It captures nothing, ignores the incoming
 * Integer after unboxing, and always passes updateChangedFlags applied to 1.
 */
package com.ralvorio.promotions.presentation.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionCarouselPreviewLambda implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        PromotionCarouselContentKt.LoadingCarouselItem($composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
