/*
 * Keeps the four providers that HigherDailyMaxTakeoverV2ViewModel needs, but it has no get method
 * and builds nothing. HigherDailyMaxTakeoverV2ViewModel_Factory_Impl reads these public fields
 * directly and adds the source string known only at call time.
 */
package com.ralvorio.cashout.higherdailymax.takeover;

import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.domain.home.RalvorioAccountDataSource;

import dagger.internal.Provider;

public final class HigherDailyMaxTakeoverV2ViewModel_Factory {
  public final Provider<HigherDailyMaxConfigVars> varsProvider;

  public final Provider<CashOutSharedPrefs> prefsProvider;

  public final Provider<HigherDailyMaxTakeoverV2AnalyticsTracker> trackerProvider;

  public final Provider<RalvorioAccountDataSource> sourceProvider;

  /**
   * Only stores the references. No provider is called until create runs in the Impl class.
   */
  public HigherDailyMaxTakeoverV2ViewModel_Factory(Provider<HigherDailyMaxConfigVars> varsProvider,
      Provider<CashOutSharedPrefs> prefsProvider,
      Provider<HigherDailyMaxTakeoverV2AnalyticsTracker> trackerProvider,
      Provider<RalvorioAccountDataSource> sourceProvider) {
    this.varsProvider = varsProvider;
    this.prefsProvider = prefsProvider;
    this.trackerProvider = trackerProvider;
    this.sourceProvider = sourceProvider;
  }
}
