/*
 * Handles results from activities started by DDUpgradeFlowActivity, with caseIndex fixed per
 * instance to pick which rules apply. Cases 0 and 1 look only at the result code and either move
 * the activity to another fragment or finish it. The remaining case reads a step result from the
 * returned intent and updates the flow's view model. Result codes a branch does not name are
 * ignored.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.routing.IntentResult

class DDUpgradeFlowResultCallback(val activity: DDUpgradeFlowActivity, val caseIndex: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        when(caseIndex) {
            0 -> {
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.showFragment(TermsAndConditionsFragment(), addToBackStack = false)
                } else if (activity.supportFragmentManager.backStackEntryCount == 0) {
                    activity.finish()
                }
            }
            1 -> {
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        activity.showFragment(SuccessUpgradeFunnelFragment.newInstance("Manual"), addToBackStack = false)
                    }
                    // A cancel here still ends the flow with RESULT_OK, so the caller treats it as
                    // completed. Any other code does nothing.
                    Activity.RESULT_CANCELED -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            }
            else -> {
                val data = activityResult.data
                // API 33 added the typed getSerializableExtra, and older versions use the
                // deprecated form with a safe cast. A missing or wrongly typed extra gives null
                // either way.
                val stepResultOutput = if (Build.VERSION.SDK_INT >= 33) {
                    data?.getSerializableExtra("KEY_STEP_RESULT_OUTPUT", IntentResult.StepResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.getSerializableExtra("KEY_STEP_RESULT_OUTPUT") as? IntentResult.StepResult
                }
                // Only a cancel result is inspected. For example, MPO_SWITCH_TO_STANDARD replaces
                // the state with a copy whose selectedFeeOption is Standard, keeping every other
                // field. A null or unlisted step does nothing.
                if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                    when (stepResultOutput) {
                        IntentResult.StepResult.MPO_NONEXISTING_DEPOSIT_ACCOUNT_TO_SPEED_FIX -> activity.viewModel.value.onFeeOptionConfirmed()
                        IntentResult.StepResult.MPO_SWITCH_TO_STANDARD -> activity.viewModel.value.state.value = ((activity.viewModel.value.state.value) as UpgradeFlowState).copy(selectedFeeOption = TransferType.Standard)
                        IntentResult.StepResult.MPO_LINK_DEBIT_CARD_BUTTON_PRESSED -> activity.onBackPressedDispatcher.onBackPressed()
                        else -> {}
                    }
                }
            }
        }
    }
}
