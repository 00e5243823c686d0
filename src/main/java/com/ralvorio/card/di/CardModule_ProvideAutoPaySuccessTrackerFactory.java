/*
 * Supplies AutoPaySuccessTracker objects through Dagger's Factory contract, each wrapping the
 * TrackingManager obtained from the injected provider.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.AutoPaySuccessTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideAutoPaySuccessTrackerFactory implements Factory<AutoPaySuccessTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideAutoPaySuccessTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * A new tracker is created on every call, with the provider resolved again each time rather than
   * stored.
   */
  @Override
  public AutoPaySuccessTracker get() {
    return new AutoPaySuccessTracker(managerProvider.get());
  }
}
