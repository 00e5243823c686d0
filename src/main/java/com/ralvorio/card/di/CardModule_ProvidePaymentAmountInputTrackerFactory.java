package com.ralvorio.card.di;

import com.ralvorio.card.tracker.PaymentAmountInputTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<PaymentAmountInputTracker>.
 */
public final class CardModule_ProvidePaymentAmountInputTrackerFactory
    implements Factory<PaymentAmountInputTracker> {
}
