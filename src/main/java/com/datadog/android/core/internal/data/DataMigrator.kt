package com.datadog.android.core.internal.data

/**
 * Moves or removes data left on disk by an earlier version of the SDK.
 */
internal interface DataMigrator {
    fun migrateData()
}
