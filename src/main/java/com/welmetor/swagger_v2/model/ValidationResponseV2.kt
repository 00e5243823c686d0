package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Contains validation result and grant eligibility
 */
data class ValidationResponseV2 (
    @SerializedName("valid")
    val valid: kotlin.Boolean,

    @SerializedName("validationFailureReason")
    val validationFailureReason: kotlin.String? = null,

    @SerializedName("grantEligibility")
    val grantEligibility: ValidationResponseV2GrantEligibility? = null
) {
}
