/*
 * Routes results from the direct deposit onboarding screens (value prop, terms and conditions and
 * speed selector) to the onboarding view model. The action is read from the result bundle along a
 * path chosen by Android version, and nothing happens when no action can be read.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ui.util.livedata.setSingleValue

class DirectDepositOnboardingResultObserver(val activity: ActOnboard) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // On API 33 and above a shared extractor reads the action. Below it, the untyped
        // getParcelable reads the "Result" key, and the safe cast turns a missing value or one of
        // another type into null.
        val directDepositOnboardingResult: FragmentAction.DirectDepositOnboarding? =
            if (Build.VERSION.SDK_INT >= 33) {
                EnterPhoneNumberResultExtractors.getDirectDepositOnboardingResult(result) as FragmentAction.DirectDepositOnboarding?
            } else {
                result.getParcelable<Parcelable>("Result") as? FragmentAction.DirectDepositOnboarding
            }

        directDepositOnboardingResult ?: return
        // For each of the three screens, back posts a one-shot GoBack event, success completes the
        // step and advances, and exit opens the exit-onboarding modal. Failures from terms and
        // conditions or the speed selector do nothing, so the user stays on that screen.
        when(directDepositOnboardingResult) {
            is FragmentAction.DirectDepositOnboarding.ValueProp.OnBack -> activity.viewModel.mutableEvents.setSingleValue(OnboardEvent.GoBack)
            is FragmentAction.DirectDepositOnboarding.ValueProp.OnSuccess -> activity.viewModel.completeAndGoNext()
            is FragmentAction.DirectDepositOnboarding.ValueProp.OnExit -> activity.viewModel.showExitOnboardingModal()
            is FragmentAction.DirectDepositOnboarding.TermsAndConditions.OnBack -> activity.viewModel.mutableEvents.setSingleValue(OnboardEvent.GoBack)
            is FragmentAction.DirectDepositOnboarding.TermsAndConditions.OnSuccess -> activity.viewModel.completeAndGoNext()
            is FragmentAction.DirectDepositOnboarding.TermsAndConditions.OnExit -> activity.viewModel.showExitOnboardingModal()
            is FragmentAction.DirectDepositOnboarding.TermsAndConditions.OnFailure,
                is FragmentAction.DirectDepositOnboarding.SpeedSelector.OnFailure -> {}
            is FragmentAction.DirectDepositOnboarding.SpeedSelector.OnSuccess -> activity.viewModel.completeAndGoNext()
            is FragmentAction.DirectDepositOnboarding.SpeedSelector.OnBack -> activity.viewModel.mutableEvents.setSingleValue(OnboardEvent.GoBack)
            is FragmentAction.DirectDepositOnboarding.SpeedSelector.OnExit -> activity.viewModel.showExitOnboardingModal()
        }
    }
}
