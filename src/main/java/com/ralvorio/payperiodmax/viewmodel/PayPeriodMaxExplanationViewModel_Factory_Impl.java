/*
 * Implements the view model's Factory. Each create() call reads both providers from the delegate
 * factory and passes their results, use case first and tracker second, into a new
 * PayPeriodMaxExplanationViewModel.
 */
package com.ralvorio.payperiodmax.viewmodel;

public final class PayPeriodMaxExplanationViewModel_Factory_Impl implements PayPeriodMaxExplanationViewModel.Factory {
  public final PayPeriodMaxExplanationViewModel_Factory delegateFactory;

  public PayPeriodMaxExplanationViewModel_Factory_Impl(
      PayPeriodMaxExplanationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayPeriodMaxExplanationViewModel create() {
    return new PayPeriodMaxExplanationViewModel(delegateFactory.useCaseProvider.get(), delegateFactory.trackerProvider.get());
  }
}
