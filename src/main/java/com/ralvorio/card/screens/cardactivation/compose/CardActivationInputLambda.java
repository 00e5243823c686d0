/*
 * Captures every argument of CardActivationInputScreenKt.contentLayout so that the call can be
 * replayed later as a Compose function of (Composer, Integer). When invoked, it casts the first
 * argument to Composer. It unboxes the second argument only, which throws on null, and ignores its
 * value. It then re-calls contentLayout with the stored values and freshly computed changed flags.
 */
package com.ralvorio.card.screens.cardactivation.compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.cardactivation.CardActivationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardActivationInputLambda implements Function2 {
    /**
     * Holds a ScrollState, which is passed through unchanged as contentLayout's first argument.
     */
    public final ScrollState modifier;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final CardActivationState state;
    public final String cardNumber;
    public final Function1 onValueChange;
    public final int changedFlags;

    public CardActivationInputLambda(ScrollState modifier, float horizontalSpacing, float verticalSpacing, CardActivationState state, String cardNumber, Function1 onValueChange, int changedFlags) {
        this.modifier = modifier;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.state = state;
        this.cardNumber = cardNumber;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Integer) changed).intValue();
        // Sets the low bit on the stored flags before calling updateChangedFlags, so the incoming
        // Integer never feeds the replayed call; for example, stored flags 6 become 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CardActivationInputScreenKt.contentLayout(this.modifier, this.horizontalSpacing, this.verticalSpacing, this.state, this.cardNumber, this.onValueChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
