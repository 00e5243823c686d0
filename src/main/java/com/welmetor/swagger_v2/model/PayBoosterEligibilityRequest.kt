/*
 * Gson request body listing fulfilled requirements, each pairing a requirement type with its data.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayBoosterEligibilityRequest(
    @SerializedName("eligibilityRequirements")
    val eligibilityRequirements: List<PayBoosterFulfilledEligibilityRequirement>
)
