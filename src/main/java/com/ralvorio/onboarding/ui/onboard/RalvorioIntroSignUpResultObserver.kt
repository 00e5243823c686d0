/*
 * Reacts to the intro sign-up screen's action. Next, or skipping the first cash out, completes
 * this step and advances through the view model, while exit-app finishes this activity and those
 * below it in the task that share its affinity.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.onboarding.earnincashoutintro.RalvorioIntroSignUpAction
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors

class RalvorioIntroSignUpResultObserver(val activity: ActOnboard): FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val ralvorioIntroSignUpResult: RalvorioIntroSignUpAction? = if (Build.VERSION.SDK_INT >= 33) {
            EnterPhoneNumberResultExtractors.getRalvorioIntroSignUpActionResult(result) as RalvorioIntroSignUpAction?
        } else {
            result.getParcelable<Parcelable>("Result") as? RalvorioIntroSignUpAction
        }

        // A null, from a missing key or a value of another type on older versions, returns before
        // any navigation.
        ralvorioIntroSignUpResult ?: return
        when (ralvorioIntroSignUpResult) {
            is RalvorioIntroSignUpAction.OnNextClicked, is RalvorioIntroSignUpAction.OnSkipFirstCashOut -> activity.viewModel.completeAndGoNext()
            is RalvorioIntroSignUpAction.OnExitApp -> activity.finishAffinity()
        }
    }
}
