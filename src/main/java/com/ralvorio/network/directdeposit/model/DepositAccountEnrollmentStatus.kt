/*
 * Deposit account enrollment states; each constant's @SerializedName equals its name, so Enrolled,
 * NeverEnrolled and Unenrolled map directly to these constants.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

/**
 * The enrollment status of the deposit account
 *
 */
enum class DepositAccountEnrollmentStatus(private val value: String) {
    @SerializedName("Enrolled") Enrolled("Enrolled"),
    @SerializedName("NeverEnrolled") NeverEnrolled("NeverEnrolled"),
    @SerializedName("Unenrolled") Unenrolled("Unenrolled");
}
