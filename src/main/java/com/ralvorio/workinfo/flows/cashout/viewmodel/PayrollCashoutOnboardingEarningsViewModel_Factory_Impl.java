/*
 * Implements the view model's Factory interface and returns a new earnings view model with no
 * constructor arguments on each create() call.
 */
package com.ralvorio.workinfo.flows.cashout.viewmodel;

public final class PayrollCashoutOnboardingEarningsViewModel_Factory_Impl implements PayrollCashoutOnboardingEarningsViewModel.Factory {
  public final PayrollCashoutOnboardingEarningsViewModel_Factory delegateFactory;

  public PayrollCashoutOnboardingEarningsViewModel_Factory_Impl(PayrollCashoutOnboardingEarningsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayrollCashoutOnboardingEarningsViewModel create() {
    // Each call yields a separate instance, so callers never share view model state through this
    // factory.
    return new PayrollCashoutOnboardingEarningsViewModel();
  }
}
