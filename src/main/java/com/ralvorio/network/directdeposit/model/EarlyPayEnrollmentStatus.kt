package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

/**
 * The enrollment status of the users Early Pay account
 */
enum class EarlyPayEnrollmentStatus(private val value: String) {
    /**
     * Unlike DepositAccountEnrollmentStatus, the non-enrolled state here is NotEnrolled rather
     * than Unenrolled.
     */
    @SerializedName("Enrolled") Enrolled("Enrolled"),
    @SerializedName("NotEnrolled") NotEnrolled("NotEnrolled"),
    @SerializedName("NeverEnrolled") NeverEnrolled("NeverEnrolled");
}
