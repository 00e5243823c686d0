/*
 * Implements HigherDailyMaxMessageViewModel.Factory. create takes a Context and an int reason from
 * the caller, resolves the three injected dependencies from the delegate's providers on every
 * call, and returns a new view model.
 */
package com.ralvorio.cashout.higherdailymax.ui;

import android.content.Context;

import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;

public final class HigherDailyMaxMessageViewModel_Factory_Impl implements HigherDailyMaxMessageViewModel.Factory {
  public final HigherDailyMaxMessageViewModel_Factory delegateFactory;

  public HigherDailyMaxMessageViewModel_Factory_Impl(
      HigherDailyMaxMessageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final HigherDailyMaxMessageViewModel create(Context context, int reason) {
    HigherDailyMaxMessageViewModel_Factory factory = delegateFactory;
    HigherDailyMaxConfigVars vars = factory.varsProvider.get();
    CashOutSharedPrefs prefs = factory.prefsProvider.get();
    HigherDailyMaxMessageAnalyticsTracker tracker = factory.trackerProvider.get();
    // The constructor takes reason first, then context, then the three injected values, which is
    // not the order create receives them in.
    return new HigherDailyMaxMessageViewModel(reason, context, vars, prefs, tracker);
  }
}
