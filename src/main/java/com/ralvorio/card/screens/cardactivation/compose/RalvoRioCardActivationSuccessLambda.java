/*
 * Stores a success view state and two click callbacks so that a success-screen composable can be
 * re-run as a Compose function of (Composer, Integer). switchField 0 calls the full
 * RalvoRioCardActivationSuccessScreen, and any other value calls SuccessContent with the same
 * three arguments. Both paths null-check the incoming Integer, ignore its value and derive the
 * flags from the stored changedFlags with the low bit set.
 */
package com.ralvorio.card.screens.cardactivation.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.activation.splitfunnel.RalvoRioCardActivationSuccessViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RalvoRioCardActivationSuccessLambda implements Function2 {
    /**
     * 0 selects the whole screen and every other value selects only the content; the constructor
     * takes this value last.
     */
    public final int switchField;
    public final RalvoRioCardActivationSuccessViewState state;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final int changedFlags;

    public RalvoRioCardActivationSuccessLambda(RalvoRioCardActivationSuccessViewState state, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags, int switchField) {
        this.switchField = switchField;
        this.state = state;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object changed) {
        int switchField = this.switchField;
        Composer composer = (Composer) o;
        ((Integer) changed).getClass();
        switch (switchField) {
            case 0:
                // Setting bit 0 before updateChangedFlags means the stored flags are never passed
                // on unmodified; for example, 4 becomes 5.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function0 onPrimaryClickParam = this.onPrimaryClick;
                Function0 onSecondaryClickParam = this.onSecondaryClick;
                RalvoRioCardActivationSuccessViewState stateParam = this.state;
                RalvoRioCardActivationSuccessScreenKt.RalvoRioCardActivationSuccessScreen(stateParam, onPrimaryClickParam, onSecondaryClickParam, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                // Same computation as case 0; the branches differ only in which composable they
                // call.
                int contentFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function0 onPrimaryClickArg = this.onPrimaryClick;
                Function0 onSecondaryClickArg = this.onSecondaryClick;
                RalvoRioCardActivationSuccessViewState stateArg = this.state;
                RalvoRioCardActivationSuccessScreenKt.SuccessContent(stateArg, onPrimaryClickArg, onSecondaryClickArg, composer, contentFlags);
                return Unit.INSTANCE;
        }
    }
}
