/*
 * On migrateData, scans the direct children of rootDirectory and runs the patch registered under
 * each child's name. The only patch recursively deletes an entry named "dd-logs". A null listing
 * does nothing.
 */
package com.datadog.android.log.internal.domain

import com.datadog.android.core.internal.data.DataMigrator
import java.io.File

internal class LogFileDataMigrator(
    private val rootDirectory: File
) : DataMigrator {

    private val patches = HashMap<String, (File) -> Unit>()

    init {
        patches["dd-logs"] = {
            if (it.exists()) {
                it.deleteRecursively()
            }
        }
    }

    override fun migrateData() {
        rootDirectory.listFiles()?.filter { patches.containsKey(it.name) }
            ?.forEach {
                patches[it.name]?.invoke(it)
            }
    }
}
