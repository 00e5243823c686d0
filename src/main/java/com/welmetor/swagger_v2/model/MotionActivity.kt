/*
 * Holds one motion-activity reading that Gson maps to and from JSON: required enabled and
 * available flags, optional per-activity flags, BigDecimal times, a confidence level and a
 * schema_version key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Annotations use the field: target so SerializedName lands on the backing fields, where Gson
 * reads JSON key names; optional properties default to null.
 */
data class MotionActivity(

    @field:SerializedName("enabled")
    val enabled: Boolean,

    @field:SerializedName("available")
    val available: Boolean,

    @field:SerializedName("automotive")
    val automotive: Boolean? = null,

    @field:SerializedName("cycling")
    val cycling: Boolean? = null,

    @field:SerializedName("running")
    val running: Boolean? = null,

    @field:SerializedName("stationary")
    val stationary: Boolean? = null,

    @field:SerializedName("walking")
    val walking: Boolean? = null,

    @field:SerializedName("unknown")
    val unknown: Boolean? = null,

    @field:SerializedName("timestamp")
    val timestamp: BigDecimal? = null,

    @field:SerializedName("startDate")
    val startDate: BigDecimal? = null,

    @field:SerializedName("confidenceLevel")
    val confidenceLevel: Int? = null,

    @field:SerializedName("schema_version")
    val schemaVersion: String? = null

)
