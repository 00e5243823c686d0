/*
 * Supplies OnboardingDisclaimerTracker objects through Dagger's Factory contract, each wrapping
 * the TrackingManager that the injected provider returns.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.OnboardingDisclaimerTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideOnboardingDisclaimerTrackerFactory
    implements Factory<OnboardingDisclaimerTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideOnboardingDisclaimerTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * A fresh tracker is built on every call, with the manager provider resolved each time.
   */
  @Override
  public OnboardingDisclaimerTracker get() {
    return new OnboardingDisclaimerTracker(managerProvider.get());
  }
}
