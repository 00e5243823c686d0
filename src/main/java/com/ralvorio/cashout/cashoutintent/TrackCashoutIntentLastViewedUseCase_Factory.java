/*
 * Builds a TrackCashoutIntentLastViewedUseCase from the cash-out shared preferences and a clock
 * provider. The providers are resolved on every get() call, not at construction.
 */
package com.ralvorio.cashout.cashoutintent;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackCashoutIntentLastViewedUseCase_Factory implements Factory<TrackCashoutIntentLastViewedUseCase> {
  public final Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider;

  public final Provider<ClockProvider> clockProvider;

  public TrackCashoutIntentLastViewedUseCase_Factory(
      Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider, Provider<ClockProvider> clockProvider) {
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TrackCashoutIntentLastViewedUseCase get() {
    // Prefs come before the clock here, which is the reverse of neither provider's role, only the
    // constructor's parameter order.
    return new TrackCashoutIntentLastViewedUseCase(cashOutSharedPrefsProvider.get(), clockProvider.get());
  }
}
