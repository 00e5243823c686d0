/*
 * Supplies CardExplainerTracker objects through Dagger's Factory contract, each built on the
 * TrackingManager that the injected provider returns.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.upgradeflow.CardExplainerTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideCardExplainerTrackerFactory
    implements Factory<CardExplainerTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideCardExplainerTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call resolves the provider again and creates a fresh tracker; this class keeps no
   * instance.
   */
  @Override
  public CardExplainerTracker get() {
    return new CardExplainerTracker(managerProvider.get());
  }
}
