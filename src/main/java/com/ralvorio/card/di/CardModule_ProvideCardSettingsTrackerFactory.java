/*
 * Supplies SettingsTracker objects through Dagger's Factory contract, each built on the
 * TrackingManager that the injected provider returns.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.SettingsTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideCardSettingsTrackerFactory implements Factory<SettingsTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideCardSettingsTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call resolves the manager again and returns a separately constructed tracker.
   */
  @Override
  public SettingsTracker get() {
    return new SettingsTracker(managerProvider.get());
  }
}
