/*
 * Enumerates enrollment statuses, each holding its uppercase wire string as a private value.
 */
package com.ralvorio.data.onboarding.enrollment.models

enum class ProductEnrollmentStatusDomain(private val value: String) {
    Started("STARTED"),
    Completed("COMPLETED"),
    Unenrolled("UNENROLLED"),
    Ineligible("INELIGIBLE"),
    NeverEnrolled("NEVER_ENROLLED"),
}
