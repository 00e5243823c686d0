/*
 * Gson model for product enrollment: an optional list of funnel summaries and an optional
 * multi-product flag, each null when absent.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductEnrollment(
    @SerializedName("productFunnelSummary")
    val productFunnelSummary: List<ProductEnrollmentFunnelSummary>? = null,
    @SerializedName("isMultiProductEnabled")
    val isMultiProductEnabled: Boolean? = null
)
