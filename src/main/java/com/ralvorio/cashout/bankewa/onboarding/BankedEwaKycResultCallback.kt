/*
 * Turns the result of the KYC activity launched from the onboarding activity into onboarding view
 * model calls or events. RESULT_OK reports completion. RESULT_CANCELED reads two extras from the
 * result intent to pick an outcome. Any other result code is ignored.
 */
package com.ralvorio.cashout.bankewa.onboarding

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.kyc.models.KycFailureContext
import com.ralvorio.ui.util.livedata.setSingleEventValue

class BankedEwaKycResultCallback(
    val activity: BankedEWAOnboardingActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val viewModel = activity.viewModel

        if (resultCode == Activity.RESULT_OK) {
            viewModel.onKycCompleted()
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A missing intent or extra counts as false, so only an explicit true exit flag can
            // reach the first two branches.
            val exitHome = result.data?.getBooleanExtra("EXTRA_EXIT_TO_HOME", false)
            // the typed serializable getter only exists from API 33 on
            val failureContext = if (Build.VERSION.SDK_INT >= 33) {
                result.data?.getSerializableExtra("EXTRA_FAILURE_CONTEXT", KycFailureContext::class.java)
            } else {
                result.data?.getSerializableExtra("EXTRA_FAILURE_CONTEXT") as? KycFailureContext
            }
            val shouldExitHome = exitHome ?: false

            with(viewModel) {
                val event = when {
                    shouldExitHome && failureContext == KycFailureContext.Initialization ->
                        BankedEWAOnboardingEvent.BlockedByKyc

                    shouldExitHome && failureContext == KycFailureContext.Confirmation ->
                        BankedEWAOnboardingEvent.FinishOnboarding(BankedEWAOnboardingResult.ExitHome)

                    // Reached when there is no exit flag, or when the failure context matches
                    // neither case, and the explainer has not been seen. If a step whose class
                    // simple name is ExplainerStepController exists, the position steps back by
                    // one rather than finishing. Position 0 stays unchanged, and this branch posts
                    // no event.
                    !cashOutSharedPrefs.hasSeenBEWAExplainerScreen -> {
                        steps.find { it::class.java.simpleName == "ExplainerStepController" }
                            ?.let {
                                val index = position
                                if (index > 0) position = (index - 1)
                            }
                        null
                    }

                    else -> BankedEWAOnboardingEvent.FinishOnboarding(BankedEWAOnboardingResult.KycCanceled)
                }

                event?.let { events.setSingleEventValue(it) }
            }
        }
    }
}
