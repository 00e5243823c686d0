/*
 * Restart lambda for the debit-card input screen. It captures the screen's state, its two
 * callbacks and the Compose changed and default masks, so that when the runtime re-invokes it with
 * a Composer, E29TrustedDebitCardInputScreen is called again with the same arguments.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebitCardInputScreenLambda implements Function2 {
    /**
     * Chooses the branch; both branches make the same screen call.
     */
    public final int variant;
    public final E29OnboardingDebitCardInputScreenState state;
    public final Function1 onEvent;
    public final Function1 onAction;
    /**
     * The changed mask from the original call. Invoke ORs in 1 and passes the result through
     * updateChangedFlags before calling the screen again.
     */
    public final int changed;
    /**
     * The defaults bitmask, passed on unchanged.
     */
    public final int defaults;

    public DebitCardInputScreenLambda(E29OnboardingDebitCardInputScreenState e29OnboardingDebitCardInputScreenState, Function1 onEvent, Function1 onAction, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = e29OnboardingDebitCardInputScreenState;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                // The changedObject cast that follows fails with NullPointerException or
                // ClassCastException unless an Integer is passed, but its value is not otherwise
                // used.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Example: with changed 0, the value handed to updateChangedFlags is 1.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onAction = this.onAction;
                int defaults = this.defaults;
                E29DebitCardInputScreenKt.E29TrustedDebitCardInputScreen(this.state, this.onEvent, onAction, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onAction = this.onAction;
                int defaults = this.defaults;
                E29DebitCardInputScreenKt.E29TrustedDebitCardInputScreen(this.state, this.onEvent, onAction, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
