/*
 * Implements the view model's Factory interface by combining the dependencies held in
 * NoTipDefaultsV2ViewModel_Factory with three values the caller passes to create. Every create
 * call asks each of the five providers for a value, casts it to the expected type and hands
 * everything to the view model constructor.
 */
package com.ralvorio.cashout.notipdefaults.v2.ui;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.notipdefaults.v2.analytics.NoTipDefaultsV2AnalyticsTracker;
import com.ralvorio.cashout.notipdefaults.v2.usecase.GetNoTipDefaultsV2StartingIndexUseCase;
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto;
import com.ralvorio.cashout.utils.TipThresholdsUtil;
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars;
import com.ralvorio.datacashout.notipdefaults.NoTipDefaultsV2State;

public final class NoTipDefaultsV2ViewModel_Factory_Impl implements NoTipDefaultsV2ViewModel.Factory {
  public final NoTipDefaultsV2ViewModel_Factory factory;

  public NoTipDefaultsV2ViewModel_Factory_Impl(NoTipDefaultsV2ViewModel_Factory factory) {
    this.factory = factory;
  }

  /**
   * Providers are queried on every call rather than cached here, and a provider bound to the wrong
   * type fails with ClassCastException at this point.
   */
  @Override
  public final NoTipDefaultsV2ViewModel create(PifCurrencyDto occAmount, boolean shouldMaximizeAmount,
      NoTipDefaultsV2State selectedTipTypeAndTipAmount) {
    NoTipDefaultsV2ViewModel_Factory factory = this.factory;
    NoTipDefaultsV2ConfigVars configVars = (NoTipDefaultsV2ConfigVars) factory.configVars.get();
    TipThresholdsUtil tipThresholdsUtil = (TipThresholdsUtil) factory.tipThresholdsUtil.get();
    LsFeeCachedDataRepository repository = (LsFeeCachedDataRepository) factory.repository.get();
    NoTipDefaultsV2AnalyticsTracker analyticsTracker = (NoTipDefaultsV2AnalyticsTracker) factory.analyticsTracker.get();
    GetNoTipDefaultsV2StartingIndexUseCase startingIndexUseCase = (GetNoTipDefaultsV2StartingIndexUseCase) factory.startingIndexUseCase.get();
    // The argument order must match the constructor: the five dependencies come first, then
    // occAmount, shouldMaximizeAmount and selectedTipTypeAndTipAmount.
    return new NoTipDefaultsV2ViewModel(configVars, tipThresholdsUtil, repository, analyticsTracker, startingIndexUseCase,
        occAmount, shouldMaximizeAmount, selectedTipTypeAndTipAmount);
  }
}
