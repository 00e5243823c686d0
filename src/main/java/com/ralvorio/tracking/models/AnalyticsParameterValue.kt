/*
 * A single fallback value, which Gson writes as unknown.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class AnalyticsParameterValue(private val value: String) {
    @SerializedName("unknown")
    Unknown("unknown");
}
