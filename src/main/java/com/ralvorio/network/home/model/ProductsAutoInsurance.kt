/*
 * Auto insurance state: an enrollment status plus whether a promo offer applies.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductsAutoInsurance(
    @SerializedName("enrollmentStatus") val enrollmentStatus: AutoInsuranceEnrollmentStatus,
    @SerializedName("eligibleForPromo") val eligibleForPromo: Boolean
)
