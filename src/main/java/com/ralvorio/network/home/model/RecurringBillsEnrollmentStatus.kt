package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Is the user enrolled in Recurring Bills
 */
enum class RecurringBillsEnrollmentStatus(private val value: String) {
    /**
     * Gson matches the SerializedName string, and value is private, so callers compare constants.
     */
    @SerializedName("Enrolled")
    Enrolled("Enrolled"),
    @SerializedName("NotEnrolled")
    NotEnrolled("NotEnrolled"),
}
