/*
 * Stores the arguments of one LightningSpeedBadgeOverlayKt.LightningSpeedBadgeOverlay call and
 * repeats that call each time Compose invokes it with a Composer, so the badge overlay can be
 * recomposed without its caller running again.
 */
package com.ralvorio.core.design.compose.ui.component.transactiondetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.j;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls LightningSpeedBadgeOverlay again with the captured arguments.
 */
public final class LightningSpeedBadgeOverlayLambda implements Function2 {
    public final float $cornerRadius;
    public final float $height;
    public final String $label;
    public final j $modifier;
    public final Function1 $onClick;
    public final float $width;
    /**
     * Change bitmask from the original call; invoke sets its low bit and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags before handing it back to the composable.
     */
    public final int $$changed;

    public LightningSpeedBadgeOverlayLambda(String label, float width, float height, float cornerRadius, j modifier, Function1 onClick, int changed) {
        this.$label = label;
        this.$width = width;
        this.$height = height;
        this.$cornerRadius = cornerRadius;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        LightningSpeedBadgeOverlayKt.LightningSpeedBadgeOverlay(this.$label, this.$width, this.$height, this.$cornerRadius, this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        // Unit is returned because the call is run only for its effect on the composition.
        return Unit.INSTANCE;
    }
}
