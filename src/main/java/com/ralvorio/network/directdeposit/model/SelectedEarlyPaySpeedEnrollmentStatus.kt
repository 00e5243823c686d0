/*
 * Two-state enrollment flag whose JSON strings equal the constant names exactly, as fixed by
 * @SerializedName.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

enum class SelectedEarlyPaySpeedEnrollmentStatus(private val value: String) {
    @SerializedName("Enrolled") Enrolled("Enrolled"),
    @SerializedName("NotEnrolled") NotEnrolled("NotEnrolled");
}
