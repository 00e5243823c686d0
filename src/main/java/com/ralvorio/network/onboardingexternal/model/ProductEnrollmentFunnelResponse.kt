/*
 * Gson model for one product's funnel response: the required step details, plus an optional name,
 * enrollment and waitlist status, ineligibility reason, dependency eligibilities and feature list.
 */
package com.ralvorio.network.onboardingexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Only funnelDetails has no default; the other fields are null when the JSON omits them.
 */
data class ProductEnrollmentFunnelResponse(
    @SerializedName("funnelDetails")
    val funnelDetails: ProductEnrollmentFunnel,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("status")
    val status: ProductEnrollmentFunnelStatus? = null,

    @SerializedName("waitlistStatus")
    val waitlistStatus: WaitlistStatus? = null,

    @SerializedName("ineligibleReason")
    val ineligibleReason: String? = null,

    @SerializedName("dependencyEligibilities")
    val dependencyEligibilities: List<ProductEnrollmentEligibility>? = null,

    @SerializedName("featureset")
    val featureset: List<EnrollmentFeatureSummary>? = null
)
