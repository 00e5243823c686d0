/*
 * Contract for saving a migration config and reading the cached one back.
 */
package com.ralvorio.deeplink.entry.point.migration

interface DeeplinkEntryPointMigrationConfigCacheStoring {
    fun saveConfig(config: EntryPointMigrationConfig)
    fun getConfig(): EntryPointMigrationConfig?
}
