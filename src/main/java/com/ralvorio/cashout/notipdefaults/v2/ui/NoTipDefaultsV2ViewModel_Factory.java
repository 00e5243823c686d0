/*
 * Holds the five providers that NoTipDefaultsV2ViewModel_Factory_Impl reads each time it builds a
 * view model. It has no get method of its own, because the view model also needs three arguments
 * that only the caller knows at creation time.
 */
package com.ralvorio.cashout.notipdefaults.v2.ui;

import dagger.internal.Provider;

public final class NoTipDefaultsV2ViewModel_Factory {
  public final Provider configVars;
  public final Provider tipThresholdsUtil;
  public final Provider repository;
  public final Provider analyticsTracker;
  public final Provider startingIndexUseCase;

  public NoTipDefaultsV2ViewModel_Factory(Provider configVars, Provider tipThresholdsUtil, Provider repository, Provider analyticsTracker, Provider startingIndexUseCase) {
    this.configVars = configVars;
    this.tipThresholdsUtil = tipThresholdsUtil;
    this.repository = repository;
    this.analyticsTracker = analyticsTracker;
    this.startingIndexUseCase = startingIndexUseCase;
  }
}
