package com.ralvorio.data.earlypay.models

/**
 * This tracks an enrollment attempt, not product enrollment, so Enrolled means started, not
 * necessarily finished.
 */
enum class EarlyPayEnrollmentStatus {
    /**
     * User has started Early Pay enrollment
     */
    Enrolled,
    /**
     * User has not finished an Early Pay enrollment attempt, but is eligible to try again.
     *
     * Two ways this could happen:
     * 1) User began enrollment, but did not complete. They may still try again
     * 2) User cancelled Early Pay in the midst of their first enrollment
     */
    NotEnrolled,
    /**
     * User has never started Early Pay enrollment
     */
    NeverEnrolled,
}
