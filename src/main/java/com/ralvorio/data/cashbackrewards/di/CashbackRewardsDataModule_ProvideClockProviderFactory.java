package com.ralvorio.data.cashbackrewards.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Dagger factory for the ClockProvider supplied by CashbackRewardsDataModule; it takes no inputs,
 * so one shared instance is reused.
 */
public final class CashbackRewardsDataModule_ProvideClockProviderFactory implements Factory {
  @Override
  public ClockProvider get() {
    // Every call goes back to the module method, so whether clocks are shared is decided there.
    return provideClockProvider();
  }

  public static CashbackRewardsDataModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = CashbackRewardsDataModule.INSTANCE.provideClockProvider();
    // A null result from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first initialized through create().
     */
    static final CashbackRewardsDataModule_ProvideClockProviderFactory INSTANCE = new CashbackRewardsDataModule_ProvideClockProviderFactory();

    private InstanceHolder() {}
  }
}
