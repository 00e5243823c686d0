/*
 * Assembles the migration config loader from a remote source provider and a cache provider. Both
 * are queried on each get call, remote first, and each call returns a new loader.
 */
package com.ralvorio.deeplink.entry.point.migration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeeplinkEntryPointMigrationConfigLoader_Factory implements Factory {
    public final Provider remoteProvidingProvider;
    public final Provider cacheStoringProvider;

    public DeeplinkEntryPointMigrationConfigLoader_Factory(Provider remoteProvidingProvider, Provider cacheStoringProvider) {
        this.remoteProvidingProvider = remoteProvidingProvider;
        this.cacheStoringProvider = cacheStoringProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the constructor: remote source first, cache second, or the
        // casts fail.
        return new DeeplinkEntryPointMigrationConfigLoader((DeeplinkEntryPointMigrationRemoteProviding) this.remoteProvidingProvider.get(), (DeeplinkEntryPointMigrationConfigCacheStoring) this.cacheStoringProvider.get());
    }
}
