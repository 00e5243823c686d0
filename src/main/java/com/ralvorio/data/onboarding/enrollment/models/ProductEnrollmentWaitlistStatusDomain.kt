/*
 * Enumerates the waitlist states used in product enrollment.
 */
package com.ralvorio.data.onboarding.enrollment.models

enum class ProductEnrollmentWaitlistStatusDomain {
    NeverWaitlisted,
    Waitlisted,
    Graduated,
    BypassWaitlist;
}
