/*
 * Implements the view model's Factory interface. create joins a source string from the caller with
 * dependencies drawn from the delegate's providers, so each view model gets both runtime data and
 * injected services.
 */
package com.ralvorio.cashout.higherdailymax.takeover;

import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.domain.home.RalvorioAccountDataSource;

public final class HigherDailyMaxTakeoverV2ViewModel_Factory_Impl implements HigherDailyMaxTakeoverV2ViewModel.Factory {
  public final HigherDailyMaxTakeoverV2ViewModel_Factory delegateFactory;

  public HigherDailyMaxTakeoverV2ViewModel_Factory_Impl(
      HigherDailyMaxTakeoverV2ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final HigherDailyMaxTakeoverV2ViewModel create(String source) {
    HigherDailyMaxTakeoverV2ViewModel_Factory factory = delegateFactory;
    // Every create call asks each provider again. Whether two view models share an instance
    // depends on how those providers are bound.
    HigherDailyMaxConfigVars vars = factory.varsProvider.get();
    CashOutSharedPrefs prefs = factory.prefsProvider.get();
    HigherDailyMaxTakeoverV2AnalyticsTracker tracker = factory.trackerProvider.get();
    RalvorioAccountDataSource accountDataSource = factory.sourceProvider.get();
    // The caller's source string goes last, after the four injected values.
    return new HigherDailyMaxTakeoverV2ViewModel(vars, prefs, tracker, accountDataSource, source);
  }
}
