/*
 * Gson model of enrollment state: the status enum, the current settings and a list of outstanding
 * requirement entries, all nullable and null by default.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayBoosterStatusData(

    @field:SerializedName("enrollmentStatus")
    val enrollmentStatus: EnrollmentStatus? = null,

    @field:SerializedName("settingsData")
    val settingsData: PayBoosterSettingsData? = null,

    @field:SerializedName("pendingEligibilityRequirements")
    val pendingEligibilityRequirements: List<PayBoosterPendingEligibilityRequirement>? = null
) {

    /**
    * Values: Enrolled,NotEnrolled,PendingEligibilityRequirements
    */

    enum class EnrollmentStatus(val value: kotlin.String){

        /**
         * Each constant's SerializedName must match the JSON string exactly; Gson sets the field
         * to null for any string not listed here.
         */
        @SerializedName(value = "Enrolled")
        Enrolled(value = "Enrolled"),

        @SerializedName(value = "NotEnrolled")
        NotEnrolled(value = "NotEnrolled"),

        @SerializedName(value = "PendingEligibilityRequirements")
        PendingEligibilityRequirements(value = "PendingEligibilityRequirements")
    }
}
