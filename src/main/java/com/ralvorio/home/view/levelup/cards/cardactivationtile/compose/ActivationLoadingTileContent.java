/*
 * Replays a shimmer bar call for one of two loading tiles. It holds the padding, colors, corner
 * radius and shape until Compose invokes it with a composer. All six values are passed through in
 * constructor order, and kind only chooses which ShimmerBar function receives them.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.home.view.levelup.cards.compose.RalvoRioCardOnboardingLoadingTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivationLoadingTileContent implements Function2 {
    public final int kind;
    /**
     * horizontalPadding and verticalPadding are float sizes, passed unchanged as the first two
     * ShimmerBar arguments.
     */
    public final float horizontalPadding;
    public final float verticalPadding;
    /**
     * startColor and endColor are packed long values passed to ShimmerBar in this order, so
     * swapping the constructor arguments also swaps them in the call.
     */
    public final long startColor;
    public final long endColor;
    public final float cornerRadius;
    /**
     * shape is passed straight through as the sixth ShimmerBar argument, just before the composer.
     */
    public final androidx.compose.foundation.shape.f shape;

    public ActivationLoadingTileContent(float horizontalPadding, float verticalPadding, long startColor, long endColor, float cornerRadius, androidx.compose.foundation.shape.f shape, int changed, int kind) {
        this.kind = kind;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.startColor = startColor;
        this.endColor = endColor;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind 0 uses ActivationLoadingTileKt.ShimmerBar and any other value uses
        // RalvoRioCardOnboardingLoadingTileKt.ShimmerBar. Both get identical arguments, including
        // c.G(3463) in place of the second argument.
        switch (this.kind) {
            case 0:
                ((Number) changed).intValue();
                ActivationLoadingTileKt.ShimmerBar(this.horizontalPadding, this.verticalPadding, this.startColor, this.endColor, this.cornerRadius, this.shape, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3463));
                return Unit.INSTANCE;
            default:
                ((Number) changed).intValue();
                // Reached for kind 1 and for any other nonzero value, including negatives.
                RalvoRioCardOnboardingLoadingTileKt.ShimmerBar(this.horizontalPadding, this.verticalPadding, this.startColor, this.endColor, this.cornerRadius, this.shape, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3463));
                return Unit.INSTANCE;
        }
    }
}
