/*
 * Supplies CardTermsAndConditionsTracker objects through Dagger's Factory contract, each built on
 * the TrackingManager returned by the injected provider.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.upgradeflow.CardTermsAndConditionsTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideTermsAndConditionsTrackerFactory
    implements Factory<CardTermsAndConditionsTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideTermsAndConditionsTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * A new tracker is created on every call, and the manager provider is resolved again each time
   * rather than stored.
   */
  @Override
  public CardTermsAndConditionsTracker get() {
    return new CardTermsAndConditionsTracker(managerProvider.get());
  }
}
