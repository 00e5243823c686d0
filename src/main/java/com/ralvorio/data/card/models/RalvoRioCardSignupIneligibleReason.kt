/*
 * Reasons a card signup can be refused, carried in RalvoRioCardSignupEligibility.ineligibleReason.
 */
package com.ralvorio.data.card.models

enum class RalvoRioCardSignupIneligibleReason {
    None,
    NotEnrolledInCashOut,
    NotEnrolledInEarlyPay,
    DdInactive,
    DdBelowThreshold,
    NotEligibleForRalvoRioCard,
    Unknown
}
