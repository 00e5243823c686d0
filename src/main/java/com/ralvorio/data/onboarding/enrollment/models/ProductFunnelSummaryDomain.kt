/*
 * Product funnel summary in which name and enrollment status are required, while waitlist status,
 * update time and ineligibility reason may be null.
 */
package com.ralvorio.data.onboarding.enrollment.models

import java.time.ZonedDateTime

data class ProductFunnelSummaryDomain(
    val name: String,
    val enrollmentStatus: ProductEnrollmentStatusDomain,
    val waitlistStatus: ProductEnrollmentWaitlistStatusDomain?,
    val updatedAtUtcDate: ZonedDateTime?,
    val ineligibleReason: ProductEnrollmentIneligibilityReasonDomain?,
)
