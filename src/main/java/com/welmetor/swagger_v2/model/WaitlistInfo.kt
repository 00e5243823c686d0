/*
 * Gson-mapped waitlist record; only the first two fields are non-nullable.
 */
package com.welmetor.swagger_v2.model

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
