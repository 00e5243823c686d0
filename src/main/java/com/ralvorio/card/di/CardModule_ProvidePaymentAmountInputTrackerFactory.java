/*
 * Supplies PaymentAmountInputTracker objects through Dagger's Factory contract, each constructed
 * around the TrackingManager from the injected provider.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.PaymentAmountInputTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvidePaymentAmountInputTrackerFactory
    implements Factory<PaymentAmountInputTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvidePaymentAmountInputTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Every call resolves the manager provider again and returns a newly built tracker.
   */
  @Override
  public PaymentAmountInputTracker get() {
    return new PaymentAmountInputTracker(managerProvider.get());
  }
}
