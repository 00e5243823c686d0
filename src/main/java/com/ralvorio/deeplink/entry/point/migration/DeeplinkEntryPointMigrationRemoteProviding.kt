/*
 * Contract for fetching the migration config remotely. A null result means no value.
 */
package com.ralvorio.deeplink.entry.point.migration

interface DeeplinkEntryPointMigrationRemoteProviding {
    suspend fun fetchConfig(): EntryPointMigrationConfig?
}
