package com.ralvorio.card.screens.paymentamountinput.views;

import dagger.MembersInjector;

/**
 * Injector for PaymentAmountInputFragment; it declares no fields or providers.
 */
public final class PaymentAmountInputFragment_MembersInjector implements MembersInjector<PaymentAmountInputFragment> {
    @Override public void injectMembers(PaymentAmountInputFragment instance) {}
}
