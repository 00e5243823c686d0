/*
 * Handles the results of the two screens the dispatcher launches and reports back through the
 * activity's view model. A bank connection result is parsed and passed to handleBankResponse. A
 * verify result becomes either Success or FinishWithError on eventLiveData.
 */
package com.ralvorio.bankconnection.manualaccountlinking

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.routing.IntentResult
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class ManualAccountLinkingResultCallback(
    private val activity: ManualAccountLinkingActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result that has no intent, or an intent that BankConnectionResult cannot
            // parse, is ignored, and the flow stays where it was.
            val response = result.data ?: return
            val connectedBank = IntentResult.BankConnectionResult.fromIntent(response) ?: return
            activity.viewModel.handleBankResponse(connectedBank)
        } else if (result.resultCode == 1004) {
            // pass result code 1004 through to the caller
            activity.setResult(1004)
            activity.finish()
        } else {
            val vm = activity.viewModel
            // Other non-OK results end the flow only when the launch params ask to create a new
            // manual or linked account; otherwise they are ignored.
            if (vm.launchParams.createNewManualOrLinkedAccount) {
                vm.eventLiveData.setSingleEventValue(
                    ManualAccountLinkingEvent.FinishWithError(1)
                )
            }
        }
    }

}

internal class ManualAccountLinkingVerifyResultCallback(
    private val activity: ManualAccountLinkingActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val vm = activity.viewModel
        // Any result other than RESULT_OK, including cancellation, ends the flow with error code
        // 5.
        if (result.resultCode == Activity.RESULT_OK) {
            vm.eventLiveData.setSingleEventValue(ManualAccountLinkingEvent.Success())
        } else {
            vm.eventLiveData.setSingleEventValue(ManualAccountLinkingEvent.FinishWithError(5))
        }
    }

}
