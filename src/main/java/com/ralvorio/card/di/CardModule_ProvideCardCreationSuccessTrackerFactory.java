/*
 * Supplies CardCreationSuccessTracker objects through Dagger's Factory contract, each constructed
 * on the TrackingManager returned by the injected provider.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.CardCreationSuccessTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideCardCreationSuccessTrackerFactory
    implements Factory<CardCreationSuccessTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideCardCreationSuccessTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call resolves the manager provider and constructs a new tracker, so separate calls yield
   * separate objects.
   */
  @Override
  public CardCreationSuccessTracker get() {
    return new CardCreationSuccessTracker(managerProvider.get());
  }
}
