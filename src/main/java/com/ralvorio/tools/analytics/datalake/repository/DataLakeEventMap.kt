/*
 * Models one stored row: a numeric primary key plus an encrypted string, stored under the table
 * named by TABLE_NAME.
 */
package com.ralvorio.tools.analytics.datalake.repository

import com.google.gson.annotations.Expose

data class DataLakeEventMap(
    @Expose(deserialize = false, serialize = false)
    val primaryKey: Long = 0,
    @Expose(deserialize = false, serialize = false)
    val encryptedValue: String = ""
) {
    companion object {
        const val TABLE_NAME = "datalake_event_map"
    }
}
