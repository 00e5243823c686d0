package com.ralvorio.card.di;

import com.ralvorio.card.tracker.PaymentSummaryTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<PaymentSummaryTracker>.
 */
public final class CardModule_ProvidePaymentSummaryTrackerFactory
    implements Factory<PaymentSummaryTracker> {
}
