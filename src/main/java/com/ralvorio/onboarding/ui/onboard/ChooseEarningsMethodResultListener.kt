/*
 * Decodes a choose-earnings-method action from a fragment result and routes it on the activity.
 * Exit opens the exit-onboarding modal, work email triggers back navigation, and work location or
 * continue move the view model to the next step. A missing result, or a result of another action
 * type, does nothing.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.FragmentAction

class ChooseEarningsMethodResultListener(
    private val activity: ActOnboard,
) : FragmentResultListener {

    /**
     * Covers the getParcelable(String) overload used below API 33, which Android deprecated at API
     * 33.
     */
    @Suppress("DEPRECATION")
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val chooseEarningsMethodResult = if (Build.VERSION.SDK_INT >= 33) {
            // Unlike the as? branch, this cast throws ClassCastException on a non-null value of
            // another type; only null passes through.
            EnterPhoneNumberResultExtractors.getChooseEarningsMethodResult(result) as FragmentAction.ChooseEarningsMethod?
        } else {
            result.getParcelable<Parcelable>("Result") as? FragmentAction.ChooseEarningsMethod
        }
        chooseEarningsMethodResult?.let { resultContent ->
            when (resultContent) {
                is FragmentAction.ChooseEarningsMethod.OnExit -> {
                    activity.viewModel.showExitOnboardingModal()
                }
                is FragmentAction.ChooseEarningsMethod.WorkEmail -> {
                    // Choosing work email steps back; continuing and work location move forward.
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                is FragmentAction.ChooseEarningsMethod.WorkLocation,
                is FragmentAction.ChooseEarningsMethod.OnContinue -> {
                    activity.viewModel.goToNextStep()
                }
            }
        }
    }
}
