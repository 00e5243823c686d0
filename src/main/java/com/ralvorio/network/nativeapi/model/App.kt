/*
 * Identifies an app by its required app_id and an optional schema_version, compared by value.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

class App(
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("schema_version")
    val schemaVersion: String? = null,
) {
    override fun equals(other: Any?) =
        if (this === other) true
        else if (other !is App) false
        else appId == other.appId
            && schemaVersion == other.schemaVersion

    /**
     * For appId "a" (hash 97) and no schema version, the hash is 97 * 31 + 0 = 3007.
     */
    override fun hashCode() = 31.let {
        var result = appId.hashCode()
            result *= it; result += (schemaVersion?.hashCode() ?: 0)
            result
    }

    override fun toString() =
        "App(" +
            "appId=$appId, " +
            "schemaVersion=$schemaVersion)"
}
