/*
 * Dagger factory for the ClockProvider that LinkedAccountsProvidingModule supplies. It holds no
 * state, so create() hands out one shared factory. Both get() and the static
 * provideClockProvider() delegate to the module and reject a null result.
 */
package com.ralvorio.linkedaccounts.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LinkedAccountsProvidingModule_ProvideClockProviderFactory implements Factory {

    /**
     * Lazy-holder idiom: INSTANCE is built the first time this nested class is initialized, which
     * happens on the first create() call.
     */
    public static final class InstanceHolder {
        static final LinkedAccountsProvidingModule_ProvideClockProviderFactory INSTANCE = new LinkedAccountsProvidingModule_ProvideClockProviderFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public ClockProvider get() {
        return provideClockProvider();
    }

    public static LinkedAccountsProvidingModule_ProvideClockProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClockProvider provideClockProvider() {
        ClockProvider provideClockProvider = LinkedAccountsProvidingModule.INSTANCE.provideClockProvider();
        // Throws if the module returns null, so callers of get() never receive a null
        // ClockProvider.
        Preconditions.checkNotNullFromProvides(provideClockProvider);
        return provideClockProvider;
    }
}
