/*
 * A Dagger Factory that builds a new ShouldShowHigherDailyMaxTakeoverV2UseCaseImpl on each get. It
 * combines config vars with the CashOutSharedPrefs, each taken from its own provider.
 */
package com.ralvorio.cashout.usecases;

import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowHigherDailyMaxTakeoverV2UseCaseImpl_Factory implements Factory {
  public final Provider higherDailyMaxConfigVarsProvider;

  public final Provider cashOutSharedPrefsProvider;

  public ShouldShowHigherDailyMaxTakeoverV2UseCaseImpl_Factory(
      Provider higherDailyMaxConfigVarsProvider,
      Provider cashOutSharedPrefsProvider) {
    this.higherDailyMaxConfigVarsProvider = higherDailyMaxConfigVarsProvider;
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
  }

  @Override
  public final Object get() {
    // Both providers are asked once per get, config vars first. The resulting use case receives
    // the prefs object that the binding supplies at that moment.
    return new ShouldShowHigherDailyMaxTakeoverV2UseCaseImpl((HigherDailyMaxConfigVars) higherDailyMaxConfigVarsProvider.get(), (CashOutSharedPrefs) cashOutSharedPrefsProvider.get());
  }
}
