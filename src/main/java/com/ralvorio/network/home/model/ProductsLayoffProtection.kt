/*
 * Maps the layoff protection product's JSON through Gson into an enrollment status and a required
 * promo eligibility flag.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductsLayoffProtection(
    @SerializedName("enrollmentStatus") val enrollmentStatus: LayoffProtectionEnrollmentStatus,
    @SerializedName("eligibleForPromo") val eligibleForPromo: Boolean,
)
