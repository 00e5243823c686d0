/*
 * Parcelable auto insurance state: NotEligible, Enrolled or NotEnrolled enrollment, plus a
 * promo-eligibility flag.
 */
package com.ralvorio.data.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoInsuranceStatus(
    val enrollmentStatus: EnrollmentStatus,
    val eligibleForPromo: Boolean
): Parcelable {
    enum class EnrollmentStatus{ NotEligible, Enrolled, NotEnrolled }
}
