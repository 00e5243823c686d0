/*
 * Gson-mapped requirement pairing a type enum with an untyped data payload, both nullable.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayBoosterFulfilledEligibilityRequirement(
    @SerializedName("requirementType")
    val requirementType: RequirementType? = null,
    @SerializedName("requirementData")
    val requirementData: Any? = null
) {
    enum class RequirementType(val value: String) {
        /**
         * Gson maps this constant by its annotation name, not by value.
         */
        @SerializedName("EmailOptIn")
        EmailOptIn("EmailOptIn"),
    }
}
