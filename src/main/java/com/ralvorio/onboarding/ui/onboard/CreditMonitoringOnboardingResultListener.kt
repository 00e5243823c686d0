/*
 * Turns the result that a credit monitoring onboarding fragment posts into a step on ActOnboard.
 * The FragmentAction is read from the bundle's "Result" key, and each subtype maps to one of four
 * outcomes: advancing, restarting the current step, completing onboarding, or showing the error
 * fragment.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.utils.BundleUtils
import com.ralvorio.routing.FragmentAction

class CreditMonitoringOnboardingResultListener(private val activity: ActOnboard) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
         // When no action is read (null), the listener returns and does nothing.
         val action = BundleUtils.getParcelableCompat<FragmentAction.CreditMonitoringOnboarding>(result, "Result")
         ?: return
        // Calling run on the value of the when makes it an expression, so every
        // CreditMonitoringOnboarding subtype must be covered for this to build.
        when (action) {
            // OnOnboardingCompleted and OnSuccess lead to the same call.
            FragmentAction.CreditMonitoringOnboarding.OnOnboardingCompleted ->
                activity.viewModel.completeAndGoNext()
            FragmentAction.CreditMonitoringOnboarding.OnSuccess ->
                activity.viewModel.completeAndGoNext()
            is FragmentAction.CreditMonitoringOnboarding.OnFailure ->
                activity.transactNewCreditMonitoringErrorFragment(
                    action.isFromIdVerification,
                    action.exception
                )
            FragmentAction.CreditMonitoringOnboarding.OnRetryOnboarding -> activity.viewModel.restartCurrentOnboardingStep()
            FragmentAction.CreditMonitoringOnboarding.OnExplainerManuallyCompleted ->
                activity.viewModel.completeOnboarding()
        }.run { /* exhaustive */ }
    }
}
