/*
 * Loads the migration config from the remote provider first, then from the cache, then falls back
 * to an empty config.
 */
package com.ralvorio.deeplink.entry.point.migration

class DeeplinkEntryPointMigrationConfigLoader(
    private val remoteProvider: DeeplinkEntryPointMigrationRemoteProviding,
    private val cacheStorage: DeeplinkEntryPointMigrationConfigCacheStoring
) : DeeplinkEntryPointMigrationConfigLoading {
    override suspend fun load(): EntryPointMigrationConfig {
        remoteProvider.fetchConfig()?.let {
            // A successful remote fetch overwrites the cache, so later loads that get no remote
            // value reuse it.
            cacheStorage.saveConfig(it)
            return it
        }

        cacheStorage.getConfig()?.let {
            return it
        }
        return EntryPointMigrationConfig.EMPTY
    }
}
