/*
 * Dagger factory that builds a new PayrollCashOutValuePropAnalytics on every get() call, fetching
 * the TrackingManager from its provider at that time rather than when the factory is created.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayrollCashOutValuePropAnalytics_Factory implements Factory<PayrollCashOutValuePropAnalytics> {
  public final Provider<TrackingManager> trackingManagerProvider;

  public PayrollCashOutValuePropAnalytics_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final PayrollCashOutValuePropAnalytics get() {
    return new PayrollCashOutValuePropAnalytics(trackingManagerProvider.get());
  }
}
