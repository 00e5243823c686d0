/*
 * Handles the result delivered back to the onboarding router activity, with the constructor's
 * arity choosing the behaviour. Arity 0 closes the activity as successful whatever the result. Any
 * other arity treats RESULT_OK as a finished Atomic switch: it tracks a completion funnel event
 * and closes successfully. Any other result code is handed to the activity's Direct Deposit Setup
 * launch.
 */
package com.ralvorio.earlypay.routing

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteraction

class AtomicDdSwitchResultCallback(
    private val activity: EarlyPayOnboardingRouterActivity,
    private val arity: Int
) : ActivityResultCallback<ActivityResult> {
    // 0 finishes with RESULT_OK; any other value handles the Atomic switch result
    override fun onActivityResult(result: ActivityResult) {
        when (arity) {
            0 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val properties =
                        activity.funnelAnalytics.buildProperties(EarlyPayFunnelAnalytics.FunnelStep.CompleteDDSwitch)
                    activity.trackingManager.trackElementInteraction(
                        screenName = "Atomic",
                        elementName = "Atomic DD Switch Complete",
                        parameters = properties
                    )
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    // A null intent and an absent "result" extra both yield true. So a cancel that
                    // carries no data launches setup with returnActivatePending = true.
                    val returnActivatePending =
                        result.data?.getBooleanExtra("result", true) ?: true
                    // Atomic switch not completed: continue with the Direct Deposit Setup flow
                    activity.run {
                        launchDirectDepositSetup(returnActivatePending, isLaunchedForRalvoRioCard)
                    }
                }
                return
            }
        }
    }
}
