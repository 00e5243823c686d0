/*
 * Creates the GoPass analytics object from an injected TrackingManager through CashOutModule, but
 * only when the call code's remainder against the runtime key is 1857. get() uses code 380653.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CashOutModule_ProvidesGoPassAnalyticsFactory implements Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public CashOutModule_ProvidesGoPassAnalyticsFactory(
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public Object get() {
    return createGoPassAnalytics(380653);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createGoPassAnalytics(int switchingValue, Object... parameters) {
    // A zero divisor throws ArithmeticException, and a negative code gives a negative remainder
    // that falls through to the null default.
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        return CashOutModule.INSTANCE.providesGoPassAnalytics(trackingManagerProvider.get());
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createGoPassAnalytics(switchingValue, parameters);
  }
}
