package com.ralvorio.lightningspeed.fragments.compose;

import androidx.compose.ui.platform.I0;
import androidx.compose.ui.platform.m0;

import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Hides the keyboard, then submits the entered card value.
public final class DebitCardInputSubmitAction implements Function0 {
    public final int variant;
    /**
     * May be null; the keyboard is then left as it is and the submit still goes through.
     */
    public final I0 keyboardController;
    public final Function1 onSubmit;
    public final DebitCardViewState state;

    public DebitCardInputSubmitAction(I0 keyboardController, Function1 onSubmit, DebitCardViewState state, int variant) {
        this.variant = variant;
        this.keyboardController = keyboardController;
        this.onSubmit = onSubmit;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 onSubmit = this.onSubmit;
        DebitCardViewState state = this.state;
        I0 keyboardController = this.keyboardController;
        switch (variant) {
            case 0:
                {
                    androidx.compose.animation.core.I0 animationSpec = E28DebitCardInputScreenKt.animationSpec;
                    // The controller is cast to m0; any other implementation throws before
                    // anything is submitted.
                    if (keyboardController != null) {
                        ((m0) keyboardController).a();
                    }
                    // The keyboard is hidden before submitting. state is the object captured at
                    // construction, and its input value is read only when the action runs.
                    onSubmit.invoke(state.getDebitCardInputValue());
                    return unit;
                }
            default:
                {
                    if (keyboardController != null) {
                        ((m0) keyboardController).a();
                    }
                    onSubmit.invoke(state.getDebitCardInputValue());
                    return unit;
                }
        }
    }
}
