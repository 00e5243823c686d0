/*
 * Holds one outstanding enrollment requirement as parsed by Gson: a nullable requirement type and
 * untyped, nullable data.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayBoosterPendingEligibilityRequirement(

    @field:SerializedName("requirementType")
    val requirementType: RequirementType? = null,

    @field:SerializedName("requirementData")
    val requirementData: Any? = null
) {

    /**
    * Values: EmailOptIn
    */

    enum class RequirementType(val value: kotlin.String){

        /**
         * Gson maps this constant by its SerializedName string.
         */
        @SerializedName(value = "EmailOptIn")
        EmailOptIn(value = "EmailOptIn")
    }
}
