/*
 * Defines the three Early Pay enrollment states, which Gson reads and writes using the exact
 * string in each SerializedName.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

enum class EarlyPayEnrollmentStatus(private val value: String) {
    @SerializedName("Enrolled")
    Enrolled("Enrolled"),
    @SerializedName("NotEnrolled")
    NotEnrolled("NotEnrolled"),
    @SerializedName("NeverEnrolled")
    NeverEnrolled("NeverEnrolled")
}
