/*
 * Builds the submit callback for a debit card input screen, with the variant fixed at
 * construction. Both branches first hide the software keyboard when a controller exists, then call
 * onSubmit with the input value read from the stored view state at the moment of the tap. Each
 * call returns Unit.
 */
package com.ralvorio.lightningspeed.fragments.compose;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Hides the keyboard, then submits the entered card value.
public final class DebitCardInputSubmitAction implements Function0 {
    public final int variant;
    public final SoftwareKeyboardController keyboardController;
    public final Function1 onSubmit;
    /**
     * Captured once; what gets submitted is whatever this instance's getDebitCardInputValue
     * returns at invoke time, so a newer state object created elsewhere is not seen.
     */
    public final DebitCardViewState state;

    public DebitCardInputSubmitAction(SoftwareKeyboardController keyboardController, Function1 onSubmit, DebitCardViewState state, int variant) {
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
        SoftwareKeyboardController keyboardController = this.keyboardController;
        switch (variant) {
            case 0:
                {
                    TweenSpec animationSpec = E28DebitCardInputScreenKt.getFadeTweenSpec();
                    // The controller may be null when no keyboard controller is available;
                    // submission still goes ahead.
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    // Hiding comes first, so the keyboard is already dismissed by the time
                    // onSubmit runs.
                    onSubmit.invoke(state.getDebitCardInputValue());
                    return unit;
                }
            default:
                {
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    onSubmit.invoke(state.getDebitCardInputValue());
                    return unit;
                }
        }
    }
}
