/*
 * Lists the enrollment stages of a pool, including pending enrollment and unenrollment.
 */
package com.ralvorio.savings.models

enum class PoolEnrollmentStatus {
    Ineligible,
    Eligible,
    Enrolled,
    PendingEnrollment,
    PendingUnEnrollment,
    UnEnrolled
}
