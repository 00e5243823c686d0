/*
 * Returns true only when the caller's flag, the enabled switch and the enrolled switch are all
 * true; short-circuiting skips later reads once one is false.
 */
package com.ralvorio.onboarding.acte06straighttocashout

internal class IsEligibleToCashOutActE60UseCaseImpl(
    private val actE06StraightToCashOutConfigVars: ActE06StraightToCashOutConfigVars,
) : IsEligibleToCashOutActE60UseCase {
    override fun isEligible(isEligible: Boolean): Boolean {
        return isEligible && actE06StraightToCashOutConfigVars.isEnabled && actE06StraightToCashOutConfigVars.isEnrolled
    }
}
