/*
 * Declares a check that combines a caller's own eligibility with feature switches.
 */
package com.ralvorio.onboarding.acte06straighttocashout

interface IsEligibleToCashOutActE60UseCase {
    fun isEligible(isEligible: Boolean): Boolean
}
