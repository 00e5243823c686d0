package com.ralvorio.network.onboardingexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for a list of product enrollment funnel summaries.
 */
data class ProductEnrollmentResponse(
    @SerializedName("productFunnelSummary")
    val productFunnelSummary: List<ProductEnrollmentFunnelSummary>,

    @SerializedName("isMultiProductEnabled")
    val isMultiProductEnabled: Boolean? = null
)
