package com.ralvorio.cashout.higherdailymax.ui;

import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;

import dagger.internal.Provider;

/**
 * Holds the config vars, shared prefs and analytics tracker providers for
 * HigherDailyMaxMessageViewModel without building one. HigherDailyMaxMessageViewModel_Factory_Impl
 * reads these fields and supplies the context and reason that exist only at call time.
 */
public final class HigherDailyMaxMessageViewModel_Factory {
  public final Provider<HigherDailyMaxConfigVars> varsProvider;

  public final Provider<CashOutSharedPrefs> prefsProvider;

  public final Provider<HigherDailyMaxMessageAnalyticsTracker> trackerProvider;

  public HigherDailyMaxMessageViewModel_Factory(Provider<HigherDailyMaxConfigVars> varsProvider,
      Provider<CashOutSharedPrefs> prefsProvider,
      Provider<HigherDailyMaxMessageAnalyticsTracker> trackerProvider) {
    this.varsProvider = varsProvider;
    this.prefsProvider = prefsProvider;
    this.trackerProvider = trackerProvider;
  }
}
