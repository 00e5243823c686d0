/*
 * Pairs a product name with an ineligibility reason, null when none applies.
 */
package com.ralvorio.data.onboarding.enrollment.models

data class ProductEnrollmentEligibilityDomain(
    val name: String,
    val ineligibility: ProductEnrollmentIneligibilityReasonDomain? = null
)
