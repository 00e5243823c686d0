/*
 * Turns a tap on a payment option into a selection callback, and skips the call when that option
 * is already the selected one. Both id branches do the same check and call, and invoke always
 * returns Unit.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons;

import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardPaymentOptionSelectAction implements Function0 {

    public final int lambdaId;
    public final Function1 onSelect;

    public final CardPaymentOption option;

    public final CardPaymentOption selectedOption;

    public CardPaymentOptionSelectAction(
            CardPaymentOption cardPaymentOption,
            CardPaymentOption selectedOption,
            Function1 onSelect,
            int id) {
        this.lambdaId = id;
        this.option = cardPaymentOption;
        this.selectedOption = selectedOption;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                CardPaymentOption it = this.option;
                // The comparison is by reference, and onSelect fires only when the two differ, so
                // tapping the current option does nothing. When both are null nothing fires. A
                // null option against a non-null selection passes null to onSelect.
                if (it != this.selectedOption) {
                    this.onSelect.invoke(it);
                    break;
                }
                break;
            default:
                CardPaymentOption candidate = this.option;
                if (candidate != this.selectedOption) {
                    this.onSelect.invoke(candidate);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
