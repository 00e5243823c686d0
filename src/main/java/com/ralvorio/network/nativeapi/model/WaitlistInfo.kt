/*
 * Gson model for a waitlist entry: the feature name as a plain string rather than the
 * WaitlistFeature enum, an eligibility flag, and an optional experiment group id and
 * RalvorioExpressWaitlistData.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class WaitlistInfo(
    @SerializedName("WaitlistFeature")
    val waitlistFeature: String,

    @SerializedName("Eligibility")
    val eligibility: Boolean,

    @SerializedName("ExperimentGroupId")
    val experimentGroupId: Int? = null,

    @SerializedName("WaitlistData")
    val waitlistData: RalvorioExpressWaitlistData? = null
)
