/*
 * Supplies the ClockProvider used by the account activity data sources, taken from
 * AccountActivityDataModule.INSTANCE with a null check. The factory keeps no fields, so create
 * always returns the single instance held by InstanceHolder, whose static field is built the first
 * time that holder class is loaded.
 */
package com.ralvorio.data.accountactivity.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AccountActivityDataModule_ProvideClockProviderFactory implements Factory {
    public static AccountActivityDataModule_ProvideClockProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClockProvider provideClockProvider() {
        ClockProvider clockProvider = AccountActivityDataModule.INSTANCE.provideClockProvider();
        Preconditions.checkNotNullFromProvides(clockProvider);
        return clockProvider;
    }

    @Override
    public ClockProvider get() {
        return provideClockProvider();
    }

    public static final class InstanceHolder {
        static final AccountActivityDataModule_ProvideClockProviderFactory INSTANCE = new AccountActivityDataModule_ProvideClockProviderFactory();

        private InstanceHolder() {
        }
    }
}
