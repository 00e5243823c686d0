/*
 * Supplies the banked EWA onboarding tracker by passing a TrackingManager, taken from an injected
 * provider, to CashOutModule's provides method.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutModule_ProvidesBankedEWAOnboardingTrackerFactory implements Factory<BankedEWAOnboardingTracker> {
  public final Provider<TrackingManager> trackingManagerProvider;

  public CashOutModule_ProvidesBankedEWAOnboardingTrackerFactory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public BankedEWAOnboardingTracker get() {
    // A null return from the module makes checkNotNullFromProvides throw rather than hand null to
    // the graph.
    return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.providesBankedEWAOnboardingTracker(trackingManagerProvider.get()));
  }
}
