/*
 * Stores a visibility flag and string resources so that a Compose restart can redraw a max reveal
 * header. invoke casts the Composer and picks the header by variant. Variant 0 draws
 * MaxRevealStatusHeader, while 1 and every other value draw MaxRevealV2Header with identical
 * arguments.
 */
package com.ralvorio.maxes.maxreveal.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.maxes.maxreveal.MaxRevealViewState;
import com.ralvorio.maxes.maxreveal.v2.compose.MaxRevealV2ViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaxRevealStatusComposableLambda implements Function2 {
    public final int variant;
    public final boolean visible;
    public final MaxRevealViewState.MaxRevealStringResources stringResources;

    /**
     * The changed argument is dropped, so no mask from the caller reaches the header.
     */
    public MaxRevealStatusComposableLambda(boolean visible, MaxRevealViewState.MaxRevealStringResources stringResources, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.stringResources = stringResources;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0: {
                // In every branch the flags come from the constant 1 rather than from a stored
                // mask.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MaxRevealScreenComponentsKt.MaxRevealStatusHeader(visible, stringResources, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MaxRevealV2ViewKt.MaxRevealV2Header(visible, stringResources, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // This is the same call as variant 1, so every variant other than 0 behaves the
                // same way.
                MaxRevealV2ViewKt.MaxRevealV2Header(visible, stringResources, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
