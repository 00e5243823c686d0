/*
 * Stores the inputs of the max reveal action button so that a Compose restart can draw it again
 * with the same active flag, count, modifier, fraction and click callback.
 */
package com.ralvorio.maxes.maxreveal.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComponentsComposableLambda implements Function2 {
    public final boolean active;
    public final int count;
    public final Modifier modifier;
    public final float fraction;
    public final Function0 onClick;
    public final int changed;

    public ScreenComponentsComposableLambda(boolean active, int count, Modifier modifier, float fraction, Function0 onClick, int changed) {
        this.active = active;
        this.count = count;
        this.modifier = modifier;
        this.fraction = fraction;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The next line null-checks the second argument, whose value is otherwise unused.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Sets bit 0 of the stored mask before updateChangedFlags. For example, changed = 4
        // becomes 5.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MaxRevealScreenComponentsKt.MaxRevealActionButton(active, count, modifier, fraction, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
