/*
 * Stores the migration config in SharedPreferences as comma-separated raw values, and rebuilds a
 * config from the unified key only.
 */
package com.ralvorio.deeplink.entry.point.migration

import android.content.SharedPreferences
import androidx.core.content.edit

class DeeplinkEntryPointMigrationConfigCacheStorage(private val sharedPreferences: SharedPreferences) :
    DeeplinkEntryPointMigrationConfigCacheStoring {
    override fun saveConfig(config: EntryPointMigrationConfig) {
        sharedPreferences.edit {
            // For example, [BRAZE_PUSH, NOTIFICATION_CENTER] is stored as
            // "braze_push,notification_center".
            putString(KEY_UNIFIED, config.unified.joinToString(",") { it.rawValue })
            // The legacy list is every enum entry that is not in the unified list.
            val legacy = EntryPointSource.entries.filter { it !in config.unified }
            putString(KEY_LEGACY, legacy.joinToString(",") { it.rawValue })
        }
    }

    override fun getConfig(): EntryPointMigrationConfig? {
        // Whether the unified key exists tells apart "nothing cached" (null) from a cached empty
        // list.
        if (!sharedPreferences.contains(KEY_UNIFIED)) {
            return null
        }

        val unifiedRaw = sharedPreferences.getString(KEY_UNIFIED, "").orEmpty()
        // A blank string means an empty unified list, because "".split(",") would give one empty
        // item.
        val unified = if (unifiedRaw.isBlank()) {
            emptyList()
        } else {
            // Raw values that no enum entry matches are dropped.
            unifiedRaw.split(",").mapNotNull { EntryPointSource.fromRawValue(it) }
        }

        return EntryPointMigrationConfig(unified)
    }

    private companion object {
        private const val KEY_UNIFIED = "entry_point_migration_config_cache_unified"
        private const val KEY_LEGACY = "entry_point_migration_config_cache_legacy"
    }
}
