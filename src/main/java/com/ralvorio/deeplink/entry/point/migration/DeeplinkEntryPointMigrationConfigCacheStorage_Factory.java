/*
 * Creates a new DeeplinkEntryPointMigrationConfigCacheStorage on each get call, passing it the
 * SharedPreferences that the single provider yields at that moment.
 */
package com.ralvorio.deeplink.entry.point.migration;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeeplinkEntryPointMigrationConfigCacheStorage_Factory implements Factory {
    public final Provider preferencesProvider;

    public DeeplinkEntryPointMigrationConfigCacheStorage_Factory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new DeeplinkEntryPointMigrationConfigCacheStorage((SharedPreferences) this.preferencesProvider.get());
    }
}
