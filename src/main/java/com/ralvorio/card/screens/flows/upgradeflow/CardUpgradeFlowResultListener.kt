/*
 * Handles the result of the KYC activity started by the flow. On success, it replaces the current
 * screen with terms and conditions, using the bank name from the view model's current state. On
 * cancel, it finishes only when the flow was opened straight at Kyc, where only the loading
 * placeholder would remain. Any other result code is ignored.
 */
package com.ralvorio.card.screens.flows.upgradeflow

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.card.screens.termsandconditions.views.CardTermsAndConditionsFragment
import com.ralvorio.routing.IntentKey

class CardUpgradeFlowResultListener(private val activity: CardUpgradeFlowActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {

        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val viewModel = activity.viewModel
                val bankName = viewModel.uiState.value.bankName
                activity.showFragment(CardTermsAndConditionsFragment().apply {
                    arguments = Bundle().apply {
                        putString("key_dto", bankName)
                    }
                }, false)
            }
            Activity.RESULT_CANCELED -> {
                if (activity.getDestination() == IntentKey.CardUpgradeFlow.Destination.Kyc) {
                    activity.finish()
                }
            }
        }
    }
}
