package com.ralvorio.data.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Roadside assistance enrollment as the home state reports it, like the other product statuses.
 */
@Parcelize
data class RoadsideAssistanceStatus(
    val enrollmentStatus: EnrollmentStatus,
    val eligibleForPromo: Boolean
): Parcelable {
    enum class EnrollmentStatus { Enrolled, Eligible, NotEligible }
}
