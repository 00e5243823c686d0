/*
 * Names three deposit account enrollment states; Gson reads and writes each by the exact string in
 * its annotation.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

enum class DepositAccountEnrollmentStatus(private val value: String) {
    @SerializedName("Enrolled") Enrolled("Enrolled"),
    @SerializedName("NeverEnrolled") NeverEnrolled("NeverEnrolled"),
    @SerializedName("Unenrolled") Unenrolled("Unenrolled")
}
