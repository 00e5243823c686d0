/*
 * Wraps a button or input callback as a no-argument function: the stored $variant decides how the
 * stored state becomes the argument handed to onAction, and invoke always returns Unit.
 */
package com.ralvorio.debitcard.ui.compose;

import androidx.compose.runtime.MutableState;

import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel;
import com.ralvorio.debitcard.ui.model.DebitCardInputState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonActionLambda implements Function0 {
    public final int $variant;
    public final Function1 onAction;
    public final Object state;

    public ButtonActionLambda(int variant, Object state, Function1 onAction) {
        this.$variant = variant;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 behave the same and pass state as a ButtonItemType; any other value
        // takes the default branch.
        switch (this.$variant) {
            case 0:
                this.onAction.invoke((AddDebitCardScreenModel.ButtonItemType) this.state);
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke((AddDebitCardScreenModel.ButtonItemType) this.state);
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke((AddDebitCardScreenModel.ButtonItemType) this.state);
                return Unit.INSTANCE;
            default:
                // Here state must be a MutableState holding a DebitCardInputState; its value is
                // read at invoke time, so the callback gets the latest input rather than the value
                // at construction.
                DebitCardInputState value = (DebitCardInputState) ((MutableState) this.state).getValue();
                this.onAction.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
