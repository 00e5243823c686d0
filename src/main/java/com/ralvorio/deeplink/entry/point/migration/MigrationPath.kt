/*
 * The two routing paths the adapter chooses between for each source.
 */
package com.ralvorio.deeplink.entry.point.migration

internal enum class MigrationPath {
    UNIFIED,
    LEGACY
}
