/*
 * Dagger factory for EnrolledTileExpiryTrackerImpl, combining shared preferences storage, a clock
 * and cashback config vars; the three providers are stored at construction and resolved together
 * on each get() call.
 */
package com.ralvorio.data.cashbackrewards.tracker;

import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnrolledTileExpiryTrackerImpl_Factory implements Factory {
  public final Provider cashbackRewardsConfigVarsProvider;
  public final Provider clockProvider;
  public final Provider sharedPrefsRepositoryProvider;

  public EnrolledTileExpiryTrackerImpl_Factory(Provider sharedPrefsRepositoryProvider, Provider clockProvider, Provider cashbackRewardsConfigVarsProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.clockProvider = clockProvider;
    this.cashbackRewardsConfigVarsProvider = cashbackRewardsConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // Arguments go in the tracker constructor's order: shared prefs, clock, config vars; each call
    // yields a new tracker instance.
    return new EnrolledTileExpiryTrackerImpl((SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get(), (ClockProvider) this.clockProvider.get(), (CashbackRewardsConfigVars) this.cashbackRewardsConfigVarsProvider.get());
  }
}
