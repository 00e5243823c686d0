package com.ralvorio.card.screens.paymentconfirmation.views;

import dagger.MembersInjector;

/**
 * Injector for PaymentConfirmationFragment; it declares no fields or providers.
 */
public final class PaymentConfirmationFragment_MembersInjector implements MembersInjector<PaymentConfirmationFragment> {
    @Override public void injectMembers(PaymentConfirmationFragment instance) {}
}
