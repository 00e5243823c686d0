/*
 * Gson-mapped remote payload, kept from code shrinking. A list stays null when its JSON field is
 * absent.
 */
package com.ralvorio.deeplink.entry.point.migration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EntryPointMigrationConfigPayload(
    @SerializedName("unified") val unified: List<String>? = null,
    @SerializedName("legacy") val legacy: List<String>? = null
)
