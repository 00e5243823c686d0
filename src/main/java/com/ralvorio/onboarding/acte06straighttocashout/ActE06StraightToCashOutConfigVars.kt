/*
 * Declares the two boolean switches read by the straight-to-cash-out eligibility check.
 */
package com.ralvorio.onboarding.acte06straighttocashout

interface ActE06StraightToCashOutConfigVars {
    val isEnabled: Boolean
    val isEnrolled: Boolean
}
