/*
 * Decodes a debit-card-input action from a fragment result and routes it. A card add completes the
 * step and moves on, exit passes the result's showConfirmPopup flag to the activity's exit
 * handling, and skip only records tracking. A null or mismatched result does nothing.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.FragmentAction

class E29OnboardingDebitCardResultListener(
    private val activity: ActOnboard,
) : FragmentResultListener {

    @Suppress("DEPRECATION")
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val e29OnboardingDebitCardInputResult = if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and up the extractor's value goes through a plain cast, so a non-null
            // result of another type throws instead of being ignored.
            EnterPhoneNumberResultExtractors.getE29OnboardingDebitCardInputResult(result) as FragmentAction.E29OnboardingDebitCardInput?
        } else {
            result.getParcelable<Parcelable>("Result") as? FragmentAction.E29OnboardingDebitCardInput
        }
        e29OnboardingDebitCardInputResult?.let { resultContent ->
            when (resultContent) {
                FragmentAction.E29OnboardingDebitCardInput.OnDebitCardAdded -> {
                    activity.viewModel.completeAndGoNext()
                }
                is FragmentAction.E29OnboardingDebitCardInput.OnExit -> {
                    activity.onExit(resultContent.showConfirmPopup)
                }
                FragmentAction.E29OnboardingDebitCardInput.OnSkipStep -> {
                    activity.viewModel.trackSkipped()
                }
            }
        }
    }
}
