/*
 * Maps results from the savings onboarding screens onto the onboarding view model after reading
 * the action from the result bundle, choosing the reader by Android version.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.FragmentAction

class SavingsResultObserver(val activity: ActOnboard) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val savingsResult: FragmentAction.Savings? = if (Build.VERSION.SDK_INT >= 33) {
            EnterPhoneNumberResultExtractors.getSavingsResult(result) as FragmentAction.Savings?
        } else {
            result.getParcelable<Parcelable>("Result") as? FragmentAction.Savings
        }
        savingsResult ?: return
        when (savingsResult) {
            // Five actions, from accepting terms through finishing tip jar setup, complete the
            // current step and advance.
            FragmentAction.Savings.TermsConditionAccepted,
            FragmentAction.Savings.AutoSaveOptionSelected,
            FragmentAction.Savings.ExitAutoSaveSuccess,
            FragmentAction.Savings.TipJarNameSelected,
            FragmentAction.Savings.TipJarSetupCompleted -> activity.viewModel.completeAndGoNext()
            FragmentAction.Savings.GoToPreviousStep -> activity.viewModel.goToNextStep()
            // Exit asks the view model to show the exit-onboarding modal, the same response
            // several other observers give to exit actions.
            FragmentAction.Savings.Exit -> activity.viewModel.showExitOnboardingModal()
        }
    }
}
