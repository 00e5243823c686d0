/*
 * Hands the work address screen's selection to the onboarding view model, passing the selected
 * action's instantEarnings value to saveWorkLocationToUserAndService.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationIntentExtras
import com.ralvorio.workinfo.workaddress.WorkAddressAction

class WorkAddressResultObserver(val activity: ActOnboard) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The elvis return applies to the whole if expression, so a null from either the API 33
        // extractor or the "Result" key lookup ends the call.
        val workAddressResult = if (Build.VERSION.SDK_INT >= 33) {
            BankAccountRestoreConfirmationIntentExtras.getWorkAddressAction(result) as WorkAddressAction?
        } else {
            result.getParcelable<Parcelable>("Result") as? WorkAddressAction
        }
            ?: return
        when (workAddressResult) {
            is WorkAddressAction.UserSelectedAnAddress -> {
                activity.viewModel.saveWorkLocationToUserAndService(workAddressResult.instantEarnings)
            }
        }
    }
}
