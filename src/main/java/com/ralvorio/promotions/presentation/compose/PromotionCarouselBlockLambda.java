/*
 * Re-runs the PromotionViewTracking composable with arguments captured at construction, in the
 * form Compose expects for a restart callback: a Function2 taking the Composer and an Integer
 * changed mask. Both variant branches make the identical call, so the variant has no effect on
 * behavior. The Integer argument is unboxed and discarded, and the saved changed mask is used
 * instead.
 */
package com.ralvorio.promotions.presentation.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.promotions.domain.models.Placement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromotionCarouselBlockLambda implements Function2 {
    public final int variant;
    public final int position;
    public final Placement placement;
    public final Function1 onEvent;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function0 onView;
    public final int changed;

    public PromotionCarouselBlockLambda(int position, Placement placement, Function1 onEvent, boolean primaryFlag, boolean secondaryFlag, Function0 onView, int changed, int variant) {
        this.variant = variant;
        this.position = position;
        this.placement = placement;
        this.onEvent = onEvent;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onView = onView;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0:
                Composer $composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // changed | 1 turns the low bit on before updateChangedFlags adjusts the mask; for
                // example, a saved mask of 6 becomes 7 and 7 stays 7. The Composer comes only from
                // the caller, never from a field.
                PromotionCarouselContentKt.PromotionViewTracking(this.position, this.placement, this.onEvent, this.primaryFlag, this.secondaryFlag, this.onView, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                PromotionCarouselContentKt.PromotionViewTracking(this.position, this.placement, this.onEvent, this.primaryFlag, this.secondaryFlag, this.onView, $composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
