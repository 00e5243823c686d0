/*
 * Parcelable affordable benefits state: one of three nested enrollment values plus a
 * promo-eligibility flag.
 */
package com.ralvorio.data.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AffordableBenefitsStatus(
    val enrollmentStatus: EnrollmentStatus,
    val eligibleForPromo: Boolean
): Parcelable {
    enum class EnrollmentStatus{ Enrolled, Eligible, NotEligible }
}
