package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Summary of the user's enrollment for a given product.
 *
 * @param name The product type
 * @param status A [ProductEnrollmentStatus]
 * @param waitlistStatus The status of any existing waitlist
 * @param updatedAtUtcDate Timestamp of the last update, in UTC
 * @param featureset A list of DTOs associated to the product
 */
data class ProductEnrollmentFunnelSummary(
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: String,
    @SerializedName("waitlistStatus") val waitlistStatus: String? = null,
    @SerializedName("updatedAtUtcDate") val updatedAtUtcDate: String? = null,
    @SerializedName("featureset") val featureset: List<EnrollmentFeatureSummary>? = null
)
