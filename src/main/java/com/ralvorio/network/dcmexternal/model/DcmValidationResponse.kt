/*
 * Gson model for the result of the validate call: every field is nullable, and
 * validationFailureReason stays a raw String rather than an enum.
 */
package com.ralvorio.network.dcmexternal.model

import com.google.gson.annotations.SerializedName

data class DcmValidationResponse (

    @SerializedName("validationFailureReason") val validationFailureReason: String? = null,

    @SerializedName("valid") val valid: Boolean? = null,

    @SerializedName("grantEligibility") val grantEligibility: DcmValidationResponseGrantEligibility? = null
)
