/*
 * Turns the result of the KYC activity into a single event on the wheel view model's events.
 * RESULT_OK emits CompletedKYC, and RESULT_CANCELED reads two extras to choose between
 * BlockedByKYC, FailedKYC and CancelKYC. Any other result code emits nothing.
 */
package com.ralvorio.cashout.cashout.ui

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import com.ralvorio.kyc.models.KycFailureContext
import com.ralvorio.ui.util.livedata.setSingleEventValue

class CashOutKycResultCallback(
    private val fragment: CashOutFragment,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                fragment.wheelViewModel.events.setSingleEventValue(CashOutEvent.CompletedKYC)
            }
            Activity.RESULT_CANCELED -> {
                // This is null when the result carries no intent, and a null value leads to the
                // cancel branch.
                val blockedByKyc = activityResult.data?.getBooleanExtra(
                    "EXTRA_EXIT_TO_HOME",
                    false
                )

                val failureContext: KycFailureContext? =
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Typed lookup of the failure context extra on API 33+
                        activityResult.data?.let { IntentCompat.getSerializableExtra(it, "EXTRA_FAILURE_CONTEXT", KycFailureContext::class.java) }
                    } else {
                        // as? gives null when the extra is missing or has another type, which also
                        // ends in CancelKYC.
                        activityResult.data?.getSerializableExtra("EXTRA_FAILURE_CONTEXT") as? KycFailureContext
                    }


                fragment.wheelViewModel.run {
                    // Each blocking event needs the exit flag to be exactly true and the matching
                    // context, so a true flag with a null context still emits CancelKYC.
                    when {
                        // Scenario 1: KYC blocked at initialization
                        blockedByKyc == true && failureContext == KycFailureContext.Initialization -> {
                            events.setSingleEventValue(CashOutEvent.BlockedByKYC)
                        }
                        // Scenario 2: KYC failed during confirmation
                        blockedByKyc == true && failureContext == KycFailureContext.Confirmation -> {
                            events.setSingleEventValue(CashOutEvent.FailedKYC)
                        }
                        // Scenario 3: KYC was cancelled
                        else -> {
                            events.setSingleEventValue(CashOutEvent.CancelKYC)
                        }
                    }
                }
            }
        }
    }
}
