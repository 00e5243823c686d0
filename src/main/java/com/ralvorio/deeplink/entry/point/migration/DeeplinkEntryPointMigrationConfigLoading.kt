/*
 * Contract for getting the current entry point migration config without blocking.
 */
package com.ralvorio.deeplink.entry.point.migration

interface DeeplinkEntryPointMigrationConfigLoading {
    suspend fun load(): EntryPointMigrationConfig
}
