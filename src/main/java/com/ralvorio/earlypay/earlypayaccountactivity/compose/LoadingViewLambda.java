/*
 * Wraps one LoadingViewKt.shimmerBox call as a composable lambda. It captures width, height,
 * modifier and brush so the call can be replayed with a Composer.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingViewLambda implements Function2 {
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final Brush paint;

    /**
     * The changed argument is accepted but not stored; invoke passes fixed flags built from 55
     * instead.
     */
    public LoadingViewLambda(float width, float height, Modifier modifier, Brush paint, int changed) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.paint = paint;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        LoadingViewKt.shimmerBox(this.width, this.height, this.modifier, this.paint, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55), 0);
        return Unit.INSTANCE;
    }
}
