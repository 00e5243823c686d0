/*
 * Supplies OnboardingConfirmationTracker objects through Dagger's Factory contract, each built
 * around the TrackingManager returned by the injected provider.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.OnboardingConfirmationTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideOnboardingConfirmationTrackerFactory
    implements Factory<OnboardingConfirmationTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideOnboardingConfirmationTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call resolves the provider again and constructs a new tracker, so calls never share an
   * instance.
   */
  @Override
  public OnboardingConfirmationTracker get() {
    return new OnboardingConfirmationTracker(managerProvider.get());
  }
}
