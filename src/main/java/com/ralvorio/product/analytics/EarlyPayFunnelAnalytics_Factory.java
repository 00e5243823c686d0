/*
 * Supplies a new EarlyPayFunnelAnalytics on every get() call. It reads the AnalyticsSessionManager
 * from the held provider each time and caches neither value.
 */
package com.ralvorio.product.analytics;

import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPayFunnelAnalytics_Factory implements Factory {
  public final Provider analyticsSessionManagerProvider;

  public EarlyPayFunnelAnalytics_Factory(Provider analyticsSessionManagerProvider) {
    this.analyticsSessionManagerProvider = analyticsSessionManagerProvider;
  }

  @Override
  public Object get() {
    // If the provider yields any other type, the cast throws ClassCastException, before any
    // analytics object is built.
    AnalyticsSessionManager analyticsSessionManager = (AnalyticsSessionManager) analyticsSessionManagerProvider.get();
    return new EarlyPayFunnelAnalytics(analyticsSessionManager);
  }
}
