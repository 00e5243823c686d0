/*
 * Parcelable enrollment state: NotEligible, Eligible or Enrolled, plus a promo-eligibility flag,
 * generated through kotlinx.parcelize.
 */
package com.ralvorio.data.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivonorPlaytimeStatus(
    val enrollmentStatus: EnrollmentStatus,
    val eligibleForPromo: Boolean
): Parcelable {
    enum class EnrollmentStatus { NotEligible, Eligible, Enrolled }
}
