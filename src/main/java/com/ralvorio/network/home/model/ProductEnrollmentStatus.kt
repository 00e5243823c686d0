/*
 * Enrollment states that Gson reads by matching JSON text against each constant's SerializedName;
 * text that matches none yields null.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class ProductEnrollmentStatus(private val value: String) {
    @SerializedName("NeverEnrolled") NeverEnrolled("NeverEnrolled"),
    @SerializedName("Enrolled")  Enrolled("Enrolled"),
    @SerializedName("Unenrolled")  Unenrolled("Unenrolled"),
}
