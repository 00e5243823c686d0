/*
 * Holds the same motion-activity reading as MotionActivity under the same JSON keys, but has no
 * schema_version field, so Gson skips that key on reading and never writes it.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Only enabled and available lack defaults, so callers must supply both; every other property may
 * be left null.
 */
data class MotionActivityV1(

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
    val confidenceLevel: Int? = null

)
