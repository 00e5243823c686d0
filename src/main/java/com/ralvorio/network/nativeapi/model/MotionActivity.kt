/*
 * Holds motion-detection state read from JSON: whether detection is enabled and available,
 * optional per-activity Booleans, BigDecimal timestamps, a confidence level and a schema version.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Only enabled and available are required; every other field is nullable, and the JSON key
 * schema_version maps to the camel-case schemaVersion.
 */
data class MotionActivity(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("available") val available: Boolean,
    @SerializedName("automotive") val automotive: Boolean? = null,
    @SerializedName("cycling") val cycling: Boolean? = null,
    @SerializedName("running") val running: Boolean? = null,
    @SerializedName("stationary") val stationary: Boolean? = null,
    @SerializedName("walking") val walking: Boolean? = null,
    @SerializedName("unknown") val unknown: Boolean? = null,
    @SerializedName("timestamp") val timestamp: BigDecimal? = null,
    @SerializedName("startDate") val startDate: BigDecimal? = null,
    @SerializedName("confidenceLevel") val confidenceLevel: Int? = null,
    @SerializedName("schema_version") val schemaVersion: String? = null
)
