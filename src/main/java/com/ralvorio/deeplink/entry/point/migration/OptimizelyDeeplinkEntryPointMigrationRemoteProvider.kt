/*
 * Reads the migration payload from an A/B-testing configuration source and turns it into a config.
 * It returns null when the unified list is absent.
 */
package com.ralvorio.deeplink.entry.point.migration

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class OptimizelyDeeplinkEntryPointMigrationRemoteProvider : DeeplinkEntryPointMigrationRemoteProviding {

    /**
     * The first argument builds a payload with both lists null, and fetchConfig turns that payload
     * into null.
     */
    private val migrationConfigPayload: EntryPointMigrationConfigPayload by Configurable(
        { EntryPointMigrationConfigPayload() },
        "entry_migration",
        ConfigurationSourceType.ABTesting("deep_link_entry_migration_android"),
        EntryPointMigrationConfigPayload::class.java
    )

    override suspend fun fetchConfig(): EntryPointMigrationConfig? {
        val payload = migrationConfigPayload
        // A missing unified list returns null, so the loader falls back to its cache. An empty
        // list still gives an empty config.
        if (payload.unified == null) {
            return null
        }
        return EntryPointMigrationConfig(
            unified = (payload.unified ?: emptyList()).mapNotNull { EntryPointSource.fromRawValue(it) }
        )
    }
}
