/*
 * Builds an EntryPointAdapterImpl for Dagger from two providers, and resolves both each time get
 * is called, so every call returns a new adapter.
 */
package com.ralvorio.deeplink.entry.point;

import com.ralvorio.deeplink.DeepLinkCoordinating;
import com.ralvorio.deeplink.entry.point.migration.DeeplinkEntryPointMigrationConfigLoading;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EntryPointAdapterImpl_Factory implements Factory {
    public final Provider loadingProvider;
    public final Provider coordinatingProvider;

    public EntryPointAdapterImpl_Factory(Provider loadingProvider, Provider coordinatingProvider) {
        this.loadingProvider = loadingProvider;
        this.coordinatingProvider = coordinatingProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the constructor's parameter type, so a provider bound to
        // another type fails here with ClassCastException.
        return new EntryPointAdapterImpl((DeeplinkEntryPointMigrationConfigLoading) this.loadingProvider.get(), (DeepLinkCoordinating) this.coordinatingProvider.get());
    }
}
