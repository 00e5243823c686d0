/*
 * Dagger factory for a class with no dependencies, so get needs no providers and builds a new
 * instance on every call.
 */
package com.ralvorio.deeplink.entry.point.migration;

import dagger.internal.Factory;

public final class OptimizelyDeeplinkEntryPointMigrationRemoteProvider_Factory implements Factory {

    public static final class InstanceHolder {
        static {
            new OptimizelyDeeplinkEntryPointMigrationRemoteProvider_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new OptimizelyDeeplinkEntryPointMigrationRemoteProvider();
    }
}
