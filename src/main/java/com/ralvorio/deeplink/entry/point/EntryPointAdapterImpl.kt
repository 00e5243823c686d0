/*
 * Chooses a routing path for each entry point source, using the migration config that the loader
 * supplies. Unified sources return the coordinator's result.
 */
package com.ralvorio.deeplink.entry.point

import com.ralvorio.deeplink.DeepLinkCoordinating
import com.ralvorio.deeplink.entry.point.migration.DeeplinkEntryPointMigrationConfigLoading
import com.ralvorio.deeplink.entry.point.migration.EntryPointSource
import com.ralvorio.deeplink.entry.point.migration.MigrationPath

internal class EntryPointAdapterImpl(
    private val configLoader: DeeplinkEntryPointMigrationConfigLoading,
    private val deeplinkCoordinator: DeepLinkCoordinating
) : EntryPointAdapter {

    suspend fun route(source: EntryPointSource): Any =
        when (if (source in configLoader.load().unified) MigrationPath.UNIFIED else MigrationPath.LEGACY) {
            MigrationPath.UNIFIED -> deeplinkCoordinator.result
            // Legacy sources are not supported
            MigrationPath.LEGACY -> throw NullPointerException()
        }
}
