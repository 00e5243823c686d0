/*
 * Parcelable auto-refinance snapshot pairing an enrollment state with a promo eligibility flag.
 */
package com.ralvorio.data.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoRefinanceStatus(
    val enrollmentStatus: EnrollmentStatus,
    val eligibleForPromo: Boolean
) : Parcelable {

    enum class EnrollmentStatus {
        NotEligible,
        Eligible,
        Enrolled
    }
}
