/*
 * Supplies CreateAccountLoadingTracker objects through Dagger's Factory contract, each wrapping
 * the TrackingManager returned by the injected provider.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.CreateAccountLoadingTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideCreateAccountLoadingTrackerFactory
    implements Factory<CreateAccountLoadingTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideCreateAccountLoadingTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * No instance is kept: each call resolves the provider and constructs a new tracker.
   */
  @Override
  public CreateAccountLoadingTracker get() {
    return new CreateAccountLoadingTracker(managerProvider.get());
  }
}
