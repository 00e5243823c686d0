/*
 * Supplies PaymentSummaryTracker objects through Dagger's Factory contract, each wrapping the
 * TrackingManager that the injected provider returns.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.PaymentSummaryTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvidePaymentSummaryTrackerFactory
    implements Factory<PaymentSummaryTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvidePaymentSummaryTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call resolves the provider afresh and constructs a new tracker; no instance is kept.
   */
  @Override
  public PaymentSummaryTracker get() {
    return new PaymentSummaryTracker(managerProvider.get());
  }
}
