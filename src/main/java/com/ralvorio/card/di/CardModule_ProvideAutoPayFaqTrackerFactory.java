/*
 * Supplies AutoPayFaqTracker objects through Dagger's Factory contract, each built on the
 * TrackingManager that the injected provider returns.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.AutoPayFaqTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideAutoPayFaqTrackerFactory implements Factory<AutoPayFaqTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideAutoPayFaqTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call resolves the manager provider and constructs a new tracker, so two calls never share
   * an instance.
   */
  @Override
  public AutoPayFaqTracker get() {
    return new AutoPayFaqTracker(managerProvider.get());
  }
}
