/*
 * Pairs a signup eligibility flag with a reason that is non-null even when eligible.
 */
package com.ralvorio.data.card.models

data class RalvoRioCardSignupEligibility(
    val isEligible: Boolean,
    val ineligibleReason: RalvoRioCardSignupIneligibleReason
)
