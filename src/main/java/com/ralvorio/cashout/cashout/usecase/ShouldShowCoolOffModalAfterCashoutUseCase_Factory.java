/*
 * Dagger factory for the cool-off modal use case. Each get reads the config vars, the cash-out
 * shared prefs and a clock from its three providers, then builds a new use case from them.
 */
package com.ralvorio.cashout.cashout.usecase;

import com.ralvorio.configvars.cashout.CoolOffAfterCashoutConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowCoolOffModalAfterCashoutUseCase_Factory implements Factory {
  public final Provider configVarsProvider;

  public final Provider cashOutSharedPrefsProvider;

  /**
   * This field holds a provider of a ClockProvider rather than a clock itself. get below unwraps
   * only that outer level.
   */
  public final Provider clockProvider;

  public ShouldShowCoolOffModalAfterCashoutUseCase_Factory(Provider configVarsProvider,
      Provider cashOutSharedPrefsProvider, Provider clockProvider) {
    this.configVarsProvider = configVarsProvider;
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    CoolOffAfterCashoutConfigVars configVars = (CoolOffAfterCashoutConfigVars) configVarsProvider.get();
    CashOutSharedPrefs cashOutSharedPrefs = (CashOutSharedPrefs) cashOutSharedPrefsProvider.get();
    ClockProvider clock = (ClockProvider) clockProvider.get();
    // The argument order must match the use case constructor: config vars first, then shared
    // prefs, then the clock.
    return new ShouldShowCoolOffModalAfterCashoutUseCase(configVars, cashOutSharedPrefs, clock);
  }
}
