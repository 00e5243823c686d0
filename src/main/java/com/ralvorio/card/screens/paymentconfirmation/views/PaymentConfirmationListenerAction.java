/*
 * Forwards a tap from the payment confirmation screen to the fragment's listener, with the action
 * code picking the callback. Each branch looks the listener up again through
 * PaymentConfirmationFragmentV2.findListener and does nothing when none is found.
 */
package com.ralvorio.card.screens.paymentconfirmation.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentConfirmationListenerAction implements Function0 {

    public final int action;
    public final PaymentConfirmationFragmentV2 fragment;


    /**
     * The fragment is stored and its listener is resolved only when invoke runs, not at
     * construction.
     */
    public PaymentConfirmationListenerAction(PaymentConfirmationFragmentV2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Code 1 calls onSecondaryAction; 0 and every other value call onPrimaryAction.
        switch (action) {
            case 0:
                PaymentConfirmationFragmentV2.Listener listener = PaymentConfirmationFragmentV2.findListener(fragment);
                if (listener != null) {
                    listener.onPrimaryAction();
                }
                return Unit.INSTANCE;
            case 1:
                PaymentConfirmationFragmentV2.Listener listener2 = PaymentConfirmationFragmentV2.findListener(fragment);
                if (listener2 != null) {
                    listener2.onSecondaryAction();
                }
                return Unit.INSTANCE;
            default:
                PaymentConfirmationFragmentV2.Listener listener3 = PaymentConfirmationFragmentV2.findListener(fragment);
                if (listener3 != null) {
                    listener3.onPrimaryAction();
                }
                return Unit.INSTANCE;
        }
    }
}
