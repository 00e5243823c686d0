/*
 * Creates a new NestTipDialAnalytics on every get call, wired to the TrackingManager that
 * managerProvider returns at that moment.
 */
package com.ralvorio.cashout.nesttipdial.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NestTipDialAnalytics_Factory implements Factory {
  public final Provider managerProvider;

  public NestTipDialAnalytics_Factory(Provider managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the provider is bound to a type other than
    // TrackingManager.
    TrackingManager manager = (TrackingManager) managerProvider.get();
    return new NestTipDialAnalytics(manager);
  }
}
