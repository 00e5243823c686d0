/*
 * Handles results of activities launched from SavingsActivity, picking a branch by the arity given
 * at construction: 0 for a KYC flow, 1 for an onboarding flow, and any other value for a product
 * onboarding result. Each branch reads its extra from the result intent. It then reloads the
 * activity's view model, posts a navigation event to it, hands it the parsed result, or finishes
 * the activity. The activity's viewModel and onboardingSource are read only when the result
 * arrives.
 */
package com.ralvorio.savings

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.routing.IntentResult
import com.ralvorio.savings.kyc.UnifiedKycResult
import com.ralvorio.savings.models.HomeSavingsNavigationEvent
import com.ralvorio.savings.models.OnboardingEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class SavingsActivityResultCallback(
    private val activity: SavingsActivity,
    private val arity: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(
        result: ActivityResult,
    ) {
        when (arity) {
            0 -> {
                val data = result.data
                // API 33 added the typed getSerializableExtra overload; older releases use the
                // untyped one with a safe cast, so a value of another type becomes null.
                val kycResult = if (Build.VERSION.SDK_INT >= 33) {
                    data?.getSerializableExtra("KEY_RESULT", UnifiedKycResult::class.java)
                } else {
                    data?.getSerializableExtra("KEY_RESULT") as? UnifiedKycResult
                }

                // Without a successful KYC result the activity is closed.
                when (kycResult) {
                    UnifiedKycResult.Success -> {
                        activity.viewModel.reloadData(onboardingSource = activity.onboardingSource)
                    }
                    else -> activity.finish()
                }
            }

            1 -> {
                // A cancelled or failed result finishes the activity and returns early, so no
                // onboarding-complete event is posted.
                val onboardingEvent = if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val event = if (Build.VERSION.SDK_INT >= 33) {
                        data?.getSerializableExtra("onBoardingEvent", OnboardingEvent::class.java)
                    } else {
                        data?.getSerializableExtra("onBoardingEvent") as? OnboardingEvent
                    }
                    // An OK result without the extra still completes onboarding, with NONE as the
                    // event.
                    event ?: OnboardingEvent.NONE
                } else {
                    activity.finish()
                    return
                }

                activity.viewModel.navigationEventLiveData.setSingleEventValue(
                    value = HomeSavingsNavigationEvent.OnboardingComplete(onboardingEvent = onboardingEvent),
                )
            }

            else -> {
                // With no intent in the result, null is passed on to handleOnboardingResult.
                val onboardingResult = result.data?.let { intent ->
                    IntentResult.ProductOnboardingResult.fromIntent(intent = intent)
                }

                activity.viewModel.handleOnboardingResult(
                    result = onboardingResult,
                    onboardingSource = activity.onboardingSource,
                )
            }
        }
    }
}
