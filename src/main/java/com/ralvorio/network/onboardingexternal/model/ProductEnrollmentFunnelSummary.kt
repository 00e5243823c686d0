/*
 * Gson model summarizing one product's funnel: its name and required status, plus an optional
 * waitlist status, ineligibility reason, update time string and feature list.
 */
package com.ralvorio.network.onboardingexternal.model

import com.google.gson.annotations.SerializedName

/**
 * ProductEnrollmentResponse carries a list of these in productFunnelSummary.
 */
data class ProductEnrollmentFunnelSummary(
    @SerializedName("name")
    val name: String,

    @SerializedName("status")
    val status: ProductEnrollmentFunnelStatus,

    @SerializedName("waitlistStatus")
    val waitlistStatus: WaitlistStatus? = null,

    @SerializedName("ineligibleReason")
    val ineligibleReason: String? = null,

    @SerializedName("updatedAtUtcDate")
    val updatedAtUtcDate: String? = null,

    @SerializedName("featureset")
    val featureset: List<EnrollmentFeatureSummary>? = null
)
