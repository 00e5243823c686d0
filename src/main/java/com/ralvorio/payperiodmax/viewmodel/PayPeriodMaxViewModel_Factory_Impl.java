/*
 * Implements PayPeriodMaxViewModel.Factory. Each create() pulls one value from each of the
 * delegate's five providers, in the order the view model's constructor expects, and builds a new
 * view model from them.
 */
package com.ralvorio.payperiodmax.viewmodel;

public final class PayPeriodMaxViewModel_Factory_Impl implements PayPeriodMaxViewModel.Factory {
  public final PayPeriodMaxViewModel_Factory delegateFactory;

  public PayPeriodMaxViewModel_Factory_Impl(PayPeriodMaxViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayPeriodMaxViewModel create() {
    return new PayPeriodMaxViewModel(delegateFactory.useCaseProvider.get(), delegateFactory.trackerProvider.get(), delegateFactory.routingIntentUseCaseProvider.get(), delegateFactory.analyticsProvider.get(), delegateFactory.trackingManagerProvider.get());
  }
}
