package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/* The motionActivity data regarding the last activity of the user */
data class MotionActivityV1(
    /* Whether motion detection is enabled or not */
    @SerializedName("enabled") val enabled: Boolean,

    /* Whether motion detection is available or not */
    @SerializedName("available") val available: Boolean,

    /* Whether the last detected activity was driving */
    @SerializedName("automotive") val automotive: Boolean? = null,

    /* Whether the last detected activity was cycling */
    @SerializedName("cycling") val cycling: Boolean? = null,

    /* Whether the last detected activity was running */
    @SerializedName("running") val running: Boolean? = null,

    /* Whether the last detected activity was stationary */
    @SerializedName("stationary") val stationary: Boolean? = null,

    /* Whether the last detected activity was walking */
    @SerializedName("walking") val walking: Boolean? = null,

    /* Whether the last detected activity was unknown */
    @SerializedName("unknown") val unknown: Boolean? = null,

    /* The timestamp of the last detected activity */
    @SerializedName("timestamp") val timestamp: BigDecimal? = null,

    /* The start date of the last detected activity */
    @SerializedName("startDate") val startDate: BigDecimal? = null,

    /* The confidence level of the detected activity */
    @SerializedName("confidenceLevel") val confidenceLevel: Int? = null
)
