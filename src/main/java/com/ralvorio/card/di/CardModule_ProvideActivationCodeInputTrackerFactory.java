/*
 * Supplies ActivationCodeInputTracker objects through Dagger's Factory contract, building each one
 * around the TrackingManager that the injected provider returns.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.ActivationCodeInputTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideActivationCodeInputTrackerFactory implements Factory<ActivationCodeInputTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideActivationCodeInputTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Builds a new tracker on every call and asks the provider again each time; this class caches
   * nothing between calls.
   */
  @Override
  public ActivationCodeInputTracker get() {
    return new ActivationCodeInputTracker(managerProvider.get());
  }
}
