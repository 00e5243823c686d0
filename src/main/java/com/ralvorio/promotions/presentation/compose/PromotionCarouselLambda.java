/*
 * Re-runs the PromotionCarousel composable with the placement, event callback, flags and modifier
 * captured at construction, as a Function2 over a Composer and an Integer changed mask. Both
 * variant branches are identical, so variant does not change the outcome. The incoming Integer is
 * unboxed and dropped in favor of the stored mask.
 */
package com.ralvorio.promotions.presentation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.promotions.domain.models.Placement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromotionCarouselLambda implements Function2 {
    public final int variant;
    public final Placement placement;
    public final Function1 onEvent;
    public final boolean primaryFlag;
    public final Modifier modifier;
    public final boolean secondaryFlag;
    public final int changed;
    public final int defaults;

    public PromotionCarouselLambda(Placement placement, Function1 onEvent, boolean primaryFlag, Modifier modifier, boolean secondaryFlag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.placement = placement;
        this.onEvent = onEvent;
        this.primaryFlag = primaryFlag;
        this.modifier = modifier;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0:
                Composer $composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // The stored changed mask gets its low bit set before updateChangedFlags, so 4
                // becomes 5. Meanwhile, defaults passes through untouched, so the callee sees the
                // same defaults mask as the call that created this lambda.
                PromotionCarouselContentKt.PromotionCarousel(this.placement, this.onEvent, this.primaryFlag, this.modifier, this.secondaryFlag, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                PromotionCarouselContentKt.PromotionCarousel(this.placement, this.onEvent, this.primaryFlag, this.modifier, this.secondaryFlag, $composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
