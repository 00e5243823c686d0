/*
 * Supplies SocialImpactAnalytics by passing the TrackingManager from an injected provider to
 * CashOutModule's provides method.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.social.impact.SocialImpactAnalytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutModule_ProvideSocialImpactAnalyticsFactory implements Factory<SocialImpactAnalytics> {
  public final Provider<TrackingManager> trackingManagerProvider;

  public CashOutModule_ProvideSocialImpactAnalyticsFactory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public SocialImpactAnalytics get() {
    // The TrackingManager is fetched on each get(), and checkNotNullFromProvides throws
    // NullPointerException if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.provideSocialImpactAnalytics(trackingManagerProvider.get()));
  }
}
