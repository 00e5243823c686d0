/*
 * Declares the tipless cashout flag, an onboarding cutoff in epoch seconds, B2B exclusion and
 * onboarding copy.
 */
package com.ralvorio.configvars.cashout

interface TiplessCashOutConfigVars {
    val enabled: Boolean
    val onboardingDateEpochCutOffInSec: Long
    val onboardingFeesDescriptionCopy: String
    val excludeB2bUsers: Boolean
    val onboardingFeesTitleCopy: String
}
