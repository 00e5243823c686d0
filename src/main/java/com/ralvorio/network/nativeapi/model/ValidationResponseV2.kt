/*
 * Gson model for a validation result: a required valid flag, an optional failure reason string and
 * optional grant eligibility details.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ValidationResponseV2(
    @SerializedName("valid")
    val valid: Boolean,

    @SerializedName("validationFailureReason")
    val validationFailureReason: String? = null,

    @SerializedName("grantEligibility")
    val grantEligibility: ValidationResponseV2GrantEligibility? = null
)
