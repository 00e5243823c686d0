/*
 * Reacts to a fragment result from the bank connection screens: it reads a bank connection action
 * from the bundle and, if the user closed the explainer or the account chooser, asks the
 * activity's view model to show the exit-onboarding modal.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationIntentExtras
import com.ralvorio.routing.FragmentAction

class BankConnectionResultObserver(val activity: ActOnboard) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val bankConnectionResult: FragmentAction.BankConnection? = if (Build.VERSION.SDK_INT >= 33) {
            BankAccountRestoreConfirmationIntentExtras.getBankConnectionResult(result) as FragmentAction.BankConnection?
        } else {
            result.getParcelable<Parcelable>("Result") as? FragmentAction.BankConnection
        }
        // A missing or unexpected result ends the call with no effect.
        bankConnectionResult?: return
        when (bankConnectionResult) {
            is FragmentAction.BankConnection.OnCloseExplainer,
            is FragmentAction.BankConnection.OnCloseChooseAccount -> activity.viewModel.showExitOnboardingModal()
        }
    }
}
