/*
 * Builds a ShouldShowCashoutIntentUseCase from three providers: the intent config vars, the
 * cash-out shared preferences and a clock. The providers are stored at construction and only read
 * in get(). Each get() call resolves all three and passes them to a new use case.
 */
package com.ralvorio.cashout.cashoutintent;

import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowCashoutIntentUseCase_Factory implements Factory<ShouldShowCashoutIntentUseCase> {
  public final Provider<CashoutIntentConfigVars> configVarsProvider;

  public final Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider;

  public final Provider<ClockProvider> clockProvider;

  public ShouldShowCashoutIntentUseCase_Factory(Provider<CashoutIntentConfigVars> configVarsProvider,
      Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider, Provider<ClockProvider> clockProvider) {
    this.configVarsProvider = configVarsProvider;
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ShouldShowCashoutIntentUseCase get() {
    // The argument order must match the use case constructor: config vars first, then prefs, then
    // clock.
    return new ShouldShowCashoutIntentUseCase(configVarsProvider.get(), cashOutSharedPrefsProvider.get(), clockProvider.get());
  }
}
