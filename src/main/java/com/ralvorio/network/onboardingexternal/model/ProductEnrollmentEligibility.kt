/*
 * Gson model pairing a named dependency with an optional reason it is ineligible.
 */
package com.ralvorio.network.onboardingexternal.model

import com.google.gson.annotations.SerializedName

data class ProductEnrollmentEligibility(
    @SerializedName("name")
    val name: String,
    @SerializedName("ineligibilityReason")
    val ineligibilityReason: String? = null
    ) {

}
