/*
 * Decodes a savings-v2 onboarding action from a fragment result and drives the view model.
 * Finishing the explainer or approving the terms completes onboarding, an exit request opens the
 * exit modal, and both jar outcomes finish the jar-creation step. Null or mismatched results are
 * ignored.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.FragmentAction

class SavingsV2OnboardingResultListener(
    private val activity: ActOnboard,
) : FragmentResultListener {

    @Suppress("DEPRECATION")
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val savingsV2OnboardingResult = if (Build.VERSION.SDK_INT >= 33) {
            // This plain cast throws on a non-null value of another type; the pre-33 as? branch
            // gives null instead.
            EnterPhoneNumberResultExtractors.getSavingsV2OnboardingResult(result) as FragmentAction.SavingsV2Onboarding?
        } else {
            result.getParcelable<Parcelable>("Result") as? FragmentAction.SavingsV2Onboarding
        }
        savingsV2OnboardingResult?.let { resultContent ->
            when (resultContent) {
                FragmentAction.SavingsV2Onboarding.OnExplainerCompleted -> activity.viewModel.completeOnboarding()
                FragmentAction.SavingsV2Onboarding.OnTermsAndConditionsApproved -> activity.viewModel.completeOnboarding()
                // Both jar branches record completion before they finish the jar step. The flag
                // passed is false when creation was ignored and true when a jar was created.
                FragmentAction.SavingsV2Onboarding.OnJarCreationIgnored -> {
                    val model = activity.viewModel
                    model.trackCompleted()
                    model.completeSavingsV2JarCreation(false)
                }
                FragmentAction.SavingsV2Onboarding.OnJarCreated -> {
                    val model = activity.viewModel
                    model.trackCompleted()
                    model.completeSavingsV2JarCreation(true)
                }
                FragmentAction.SavingsV2Onboarding.OnExitRequested -> activity.viewModel.showExitOnboardingModal()
            }
        }
    }
}
