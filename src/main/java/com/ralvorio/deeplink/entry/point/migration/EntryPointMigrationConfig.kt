/*
 * Lists the entry point sources that take the unified path. EMPTY lists none.
 */
package com.ralvorio.deeplink.entry.point.migration

data class EntryPointMigrationConfig(
    val unified: List<EntryPointSource> = emptyList()
) {
    companion object {
        val EMPTY = EntryPointMigrationConfig(emptyList())
    }
}
