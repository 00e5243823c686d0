/*
 * Collects the five providers PayPeriodMaxViewModel depends on: a screen-model use case, an event
 * tracker, an early-pay routing-intent use case, funnel analytics and a tracking manager.
 * PayPeriodMaxViewModel_Factory_Impl reads these public fields by name whenever it creates a view
 * model.
 */
package com.ralvorio.payperiodmax.viewmodel;

import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxEventTracker;
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxScreenModelUseCase;
import com.ralvorio.payperiodmax.usecase.GetEarlyPayRoutingIntentUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;

import dagger.internal.Provider;

public final class PayPeriodMaxViewModel_Factory {
  public final Provider<FetchPayPeriodMaxScreenModelUseCase> useCaseProvider;

  public final Provider<PayPeriodMaxEventTracker> trackerProvider;

  public final Provider<GetEarlyPayRoutingIntentUseCase> routingIntentUseCaseProvider;

  public final Provider<EarlyPayFunnelAnalytics> analyticsProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is produced until a
   * create() on the Impl asks for it. Each field is assigned from the parameter of the same name.
   */
  public PayPeriodMaxViewModel_Factory(Provider<FetchPayPeriodMaxScreenModelUseCase> useCaseProvider,
      Provider<PayPeriodMaxEventTracker> trackerProvider,
      Provider<GetEarlyPayRoutingIntentUseCase> routingIntentUseCaseProvider,
      Provider<EarlyPayFunnelAnalytics> analyticsProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.routingIntentUseCaseProvider = routingIntentUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
