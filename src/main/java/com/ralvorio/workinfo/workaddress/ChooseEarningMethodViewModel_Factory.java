package com.ralvorio.workinfo.workaddress;

import dagger.internal.d;

/**
 * Stores providers only; the creation extras and enrollment product are supplied per call by the
 * paired create().
 */
public final class ChooseEarningMethodViewModel_Factory {
  public final d trackingManagerProvider;

  public final d getPreselectedEarningsMethodUseCaseProvider;

  public final d loggerManagerProvider;

  public final d getStepProgressUseCaseProvider;

  public ChooseEarningMethodViewModel_Factory(d trackingManagerProvider,
      d getPreselectedEarningsMethodUseCaseProvider, d loggerManagerProvider,
      d getStepProgressUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.getPreselectedEarningsMethodUseCaseProvider = getPreselectedEarningsMethodUseCaseProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.getStepProgressUseCaseProvider = getStepProgressUseCaseProvider;
  }
}
