/*
 * Redraws the max reveal screen content with a stored color, visibility flag, string resources,
 * modifier and click callback. invoke casts the Composer, null-checks the second argument and
 * makes a single call.
 */
package com.ralvorio.maxes.maxreveal.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.maxes.maxreveal.MaxRevealViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MaxRevealColorComposableLambda implements Function2 {
    public final long color;
    public final boolean visible;
    public final MaxRevealViewState.MaxRevealStringResources stringResources;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * The changed argument is not stored, so the value passed to the constructor never reaches
     * invoke.
     */
    public MaxRevealColorComposableLambda(long color, boolean visible, MaxRevealViewState.MaxRevealStringResources stringResources, Modifier modifier, Function0 onClick, int changed) {
        this.color = color;
        this.visible = visible;
        this.stringResources = stringResources;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Passes the fixed value 3073 on every call, whatever mask the caller held.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        MaxRevealScreenComponentsKt.MaxRevealScreenContent(color, visible, stringResources, modifier, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
