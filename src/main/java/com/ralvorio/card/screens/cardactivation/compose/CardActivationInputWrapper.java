/*
 * A Compose restart lambda that re-invokes one of two CardActivationInputScreenKt composables with
 * its captured state, action callback and changed flags. A variant of 0 draws
 * BackNavigationHeader, and every other value draws TopNavigationBar.
 */
package com.ralvorio.card.screens.cardactivation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.cardactivation.CardActivationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardActivationInputWrapper implements Function2 {
    public final int variant;
    public final CardActivationState state;
    public final Function1 onAction;
    public final int changed;

    public CardActivationInputWrapper(CardActivationState cardActivationState, Function1 onAction, int changed, int variant) {
        this.variant = variant;
        this.state = cardActivationState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed on the next step, but its value is not passed on. Only
        // the captured changed field feeds the callee's flags.
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0: {
                // OR-ing in 1 sets the force bit before updateChangedFlags adjusts the mask for
                // the re-invocation. For example, a captured 0 becomes 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardActivationInputScreenKt.BackNavigationHeader(this.state, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardActivationInputScreenKt.TopNavigationBar(this.state, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
