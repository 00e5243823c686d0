/*
 * Supplies the LocationProvider from the singleton CashbackRewardsModule instance; the factory
 * holds no state, so create always returns the one instance held by InstanceHolder.
 */
package com.ralvorio.cashbackrewards.di;

import com.ralvorio.sensors.LocationProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CashbackRewardsModule_ProvideLocationProviderFactory implements Factory {

    public static final class InstanceHolder {
        static final CashbackRewardsModule_ProvideLocationProviderFactory INSTANCE = new CashbackRewardsModule_ProvideLocationProviderFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public LocationProvider get() {
        // Nothing is cached here: each get asks the module again, so whether callers share one
        // LocationProvider depends on the module.
        return provideLocationProvider();
    }

    public static CashbackRewardsModule_ProvideLocationProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LocationProvider provideLocationProvider() {
        LocationProvider provideLocationProvider = CashbackRewardsModule.INSTANCE.provideLocationProvider();
        Preconditions.checkNotNullFromProvides(provideLocationProvider);
        return provideLocationProvider;
    }
}
