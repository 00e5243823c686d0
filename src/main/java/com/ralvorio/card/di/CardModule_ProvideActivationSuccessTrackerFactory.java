/*
 * Supplies ActivationSuccessTracker objects through Dagger's Factory contract, wrapping whatever
 * TrackingManager the injected provider hands back.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.screens.activation.ActivationSuccessTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideActivationSuccessTrackerFactory
    implements Factory<ActivationSuccessTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideActivationSuccessTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * No caching happens here: each call resolves the manager provider again and returns a freshly
   * constructed tracker.
   */
  @Override
  public ActivationSuccessTracker get() {
    return new ActivationSuccessTracker(managerProvider.get());
  }
}
