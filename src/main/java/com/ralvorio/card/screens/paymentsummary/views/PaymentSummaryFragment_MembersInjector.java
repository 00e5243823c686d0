package com.ralvorio.card.screens.paymentsummary.views;

import dagger.MembersInjector;

/**
 * Injector for PaymentSummaryFragment; it declares no fields or providers.
 */
public final class PaymentSummaryFragment_MembersInjector implements MembersInjector<PaymentSummaryFragment> {
    @Override public void injectMembers(PaymentSummaryFragment instance) {}
}
