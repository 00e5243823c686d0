/*
 * Enrollment states for savings, each matched by Gson through its SerializedName; a JSON value
 * outside these four becomes null.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

enum class SavingsEnrollmentStatus(private val value: String) {

    @SerializedName("Active") Active("Active"),
    @SerializedName("Inactive") Inactive("Inactive"),
    @SerializedName("Hold") Hold("Hold"),
    @SerializedName("NotEnrolled") NotEnrolled("NotEnrolled")
}
