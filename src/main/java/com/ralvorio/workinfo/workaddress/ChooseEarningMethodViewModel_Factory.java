/*
 * Stores four providers for tracking, the preselected-earnings-method use case, logging and step
 * progress. The _Impl factory reads them when it creates the earning-method view model.
 */
package com.ralvorio.workinfo.workaddress;

import dagger.internal.Provider;

public final class ChooseEarningMethodViewModel_Factory {
  public final Provider trackingManagerProvider;

  public final Provider getPreselectedEarningsMethodUseCaseProvider;

  public final Provider loggerManagerProvider;

  public final Provider getStepProgressUseCaseProvider;

  public ChooseEarningMethodViewModel_Factory(Provider trackingManagerProvider,
      Provider getPreselectedEarningsMethodUseCaseProvider, Provider loggerManagerProvider,
      Provider getStepProgressUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.getPreselectedEarningsMethodUseCaseProvider = getPreselectedEarningsMethodUseCaseProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.getStepProgressUseCaseProvider = getStepProgressUseCaseProvider;
  }
}
