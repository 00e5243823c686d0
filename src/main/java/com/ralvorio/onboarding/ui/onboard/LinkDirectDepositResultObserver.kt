/*
 * Listens for the link direct deposit screen's result and, when the user continues, completes this
 * onboarding step and moves to the next one through the activity's view model.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.FragmentAction

class LinkDirectDepositResultObserver(val activity: ActOnboard) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val linkDirectDepositResult: FragmentAction.LinkDirectDeposit? = if (Build.VERSION.SDK_INT >= 33) {
            EnterPhoneNumberResultExtractors.getLinkDirectDepositResult(result) as FragmentAction.LinkDirectDeposit?
        } else {
            result.getParcelable<Parcelable>("Result") as? FragmentAction.LinkDirectDeposit
        }
        // An absent or unreadable result is ignored, leaving the current step as it is.
        linkDirectDepositResult ?: return
        when (linkDirectDepositResult) {
            FragmentAction.LinkDirectDeposit.OnContinue -> activity.viewModel.completeAndGoNext()
        }
    }
}
