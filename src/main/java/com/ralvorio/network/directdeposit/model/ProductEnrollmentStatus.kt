/*
 * Lists the enrollment states of a product, from never enrolled through enrolled to unenrolled,
 * each bound by Gson to its @SerializedName string.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

enum class ProductEnrollmentStatus(private val value: String) {
    @SerializedName("NeverEnrolled")
    NeverEnrolled("NeverEnrolled"), // 1

    @SerializedName("Enrolled")
    Enrolled("Enrolled"), // 2

    @SerializedName("Unenrolled")
    Unenrolled("Unenrolled") // 3
}
