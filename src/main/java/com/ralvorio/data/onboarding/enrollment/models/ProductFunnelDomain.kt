/*
 * Holds one product funnel: required funnel details, plus optional name, status, waitlist status,
 * ineligibility reason and dependency eligibilities, all defaulting to null.
 */
package com.ralvorio.data.onboarding.enrollment.models

data class ProductFunnelDomain(
    val funnelDetails: FunnelDetailsDomain,
    val name: String? = null,
    val status: ProductEnrollmentStatusDomain? = null,
    val waitlistStatus: ProductEnrollmentWaitlistStatusDomain? = null,
    val ineligibleReason: ProductEnrollmentIneligibilityReasonDomain? = null,
    val dependencyEligibilities: List<ProductEnrollmentEligibilityDomain>? = null
)
