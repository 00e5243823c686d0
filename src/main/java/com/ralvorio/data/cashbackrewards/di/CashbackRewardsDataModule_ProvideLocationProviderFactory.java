/*
 * Dagger factory for the LocationProvider supplied by CashbackRewardsDataModule; having no inputs,
 * it is reused through a single holder instance.
 */
package com.ralvorio.data.cashbackrewards.di;

import com.ralvorio.sensors.LocationProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CashbackRewardsDataModule_ProvideLocationProviderFactory implements Factory {
  @Override
  public LocationProvider get() {
    // Each call reaches the module method again, so whether providers are shared is decided there.
    return provideLocationProvider();
  }

  public static CashbackRewardsDataModule_ProvideLocationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationProvider provideLocationProvider() {
    LocationProvider provider = CashbackRewardsDataModule.INSTANCE.provideLocationProvider();
    // A null provider from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first access from create().
     */
    static final CashbackRewardsDataModule_ProvideLocationProviderFactory INSTANCE = new CashbackRewardsDataModule_ProvideLocationProviderFactory();

    private InstanceHolder() {}
  }
}
