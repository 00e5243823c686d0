/*
 * Supplies AutoPayToggleTracker objects through Dagger's Factory contract, each built on the
 * TrackingManager that the injected provider returns.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.AutoPayToggleTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideAutoPayToggleTrackerFactory implements Factory<AutoPayToggleTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideAutoPayToggleTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Every call resolves the provider afresh and returns a new tracker; nothing is remembered
   * between calls.
   */
  @Override
  public AutoPayToggleTracker get() {
    return new AutoPayToggleTracker(managerProvider.get());
  }
}
