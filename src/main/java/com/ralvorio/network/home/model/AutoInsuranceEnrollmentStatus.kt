/*
 * Auto-insurance enrollment states as sent in JSON, where @SerializedName maps each exact string
 * to its constant for Gson.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class AutoInsuranceEnrollmentStatus(private val value: kotlin.String) {
    @SerializedName("NotEligible") NotEligible("NotEligible"),
    @SerializedName("Enrolled") Enrolled("Enrolled"),
    @SerializedName("NotEnrolled") NotEnrolled("NotEnrolled"),

}
