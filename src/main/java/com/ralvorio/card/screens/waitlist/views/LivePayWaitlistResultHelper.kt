/*
 * Decides how an onboarding result that comes back to the waitlist screen is handled, using the
 * multi-product config flags for the direct continuation funnel. Every check reads the config
 * again. shouldSaveResultForDirectContinuation also writes to it, so call order matters: once it
 * returns true, the scenario is Standard and later direct-continuation checks return false.
 */
package com.ralvorio.card.screens.waitlist.views

import com.ralvorio.configvars.multiproduct.RalvoRioCardOnboardingScenario
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.routing.IntentResult

class LivePayWaitlistResultHelper(private val multiProductConfigVars: MultiProductConfigVars) {

  private fun isInDirectContinuation(): Boolean {
    return multiProductConfigVars.isRalvoRioCardOnboardingFunnelContinuationEnabled &&
      multiProductConfigVars.ralvoRioCardOnboardingScenario == RalvoRioCardOnboardingScenario.DirectContinuation
  }

  private fun shouldPropagateForIncompleteDirectContinuation(hasCompletedSignUp: Boolean): Boolean {
    return isInDirectContinuation() &&
      !hasCompletedSignUp
  }

  fun getIncompleteDirectContinuationResult(originalResult: IntentResult.ProductOnboardingResult?): IntentResult.ProductOnboardingResult? {
    // A null result counts as not signed up, so in direct continuation even a null input yields
    // the built result.
    if (!shouldPropagateForIncompleteDirectContinuation(originalResult?.hasCompletedSignUp ?: false)) {
      return null
    }
    return IntentResult.ProductOnboardingResult(
      hasActivatedRalvorioCard = true,
      hasEnrolledMembership = true,
      hasCompletedKycOnboarding = true,
      proceedToCompletedOnboarding = false
    )
  }

  fun shouldFinishActivityWithResult(result: IntentResult.ProductOnboardingResult?): Boolean {
    val hasFinishedRalvoRioCardCashOutOnboarding = result?.hasFinishedRalvoRioCardCashOutOnboarding ?: false
    val shouldGoEarlyPay = result?.goToEarlyPayOnboarding ?: false
    return hasFinishedRalvoRioCardCashOutOnboarding || shouldGoEarlyPay
  }

  fun shouldSaveResultForDirectContinuation(result: IntentResult.ProductOnboardingResult?): Boolean {
    val shouldSaveResult = isInDirectContinuation() && result?.hasCompletedSignUp == true
    if (shouldSaveResult) {
      // After this reset, getIncompleteDirectContinuationResult returns null until the scenario
      // changes again.
      multiProductConfigVars.ralvoRioCardOnboardingScenario = RalvoRioCardOnboardingScenario.Standard
    }
    return shouldSaveResult
  }
}
