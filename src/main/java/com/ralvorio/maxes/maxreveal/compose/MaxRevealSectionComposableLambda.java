/*
 * Stores a visibility flag and string resources so that a Compose restart can redraw one max
 * reveal section. Variant 0 draws the title, 1 draws the body, and any other value draws the
 * footer. Each branch sets bit 0 of the stored changed mask, passes it through updateChangedFlags
 * and returns Unit.
 */
package com.ralvorio.maxes.maxreveal.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.maxes.maxreveal.MaxRevealViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaxRevealSectionComposableLambda implements Function2 {
    public final int variant;
    public final boolean visible;
    public final MaxRevealViewState.MaxRevealStringResources stringResources;
    public final int changed;

    public MaxRevealSectionComposableLambda(boolean visible, MaxRevealViewState.MaxRevealStringResources stringResources, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.stringResources = stringResources;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        // The cast runs before the switch, so a non-Integer second argument throws
        // ClassCastException in every variant.
        Integer integer = (Integer) o1;
        switch (variant) {
            case 0: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MaxRevealScreenComponentsKt.MaxRevealSectionTitle(visible, stringResources, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MaxRevealScreenComponentsKt.MaxRevealSectionBody(visible, stringResources, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing here throws NullPointerException on a null, just as getClass does in
                // the other branches. The value is otherwise unused.
                integer.intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MaxRevealScreenComponentsKt.MaxRevealSectionFooter(visible, stringResources, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
