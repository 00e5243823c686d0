/*
 * Supplies OnboardingTracker objects through Dagger's Factory contract, each built on the
 * TrackingManager that the injected provider returns.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.OnboardingTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideOnboardingTrackerFactory implements Factory<OnboardingTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideOnboardingTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call resolves the provider and constructs a separate tracker; nothing is cached.
   */
  @Override
  public OnboardingTracker get() {
    return new OnboardingTracker(managerProvider.get());
  }
}
