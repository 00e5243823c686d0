/*
 * Builds PayPeriodMaxHomeViewModel instances by combining runtime arguments with injected
 * dependencies taken from the delegate factory's providers.
 */
package com.ralvorio.payperiodmax.viewmodel;

import com.ralvorio.data.payperiodmax.model.PayPeriodMaxEntryPoint;
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxLaunchMode;

public final class PayPeriodMaxHomeViewModel_Factory_Impl implements PayPeriodMaxHomeViewModel.Factory {
  public final PayPeriodMaxHomeViewModel_Factory delegateFactory;

  public PayPeriodMaxHomeViewModel_Factory_Impl(PayPeriodMaxHomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The constructor order is repository, entry point, launch mode, then mapping use case, so the
   * caller's two arguments sit in the middle. get() is called on both providers for every view
   * model built.
   */
  @Override
  public PayPeriodMaxHomeViewModel create(PayPeriodMaxEntryPoint entryPoint,
      PayPeriodMaxLaunchMode launchMode) {
    return new PayPeriodMaxHomeViewModel(delegateFactory.repositoryProvider.get(), entryPoint, launchMode, delegateFactory.mapLaunchModeUseCaseProvider.get());
  }
}
