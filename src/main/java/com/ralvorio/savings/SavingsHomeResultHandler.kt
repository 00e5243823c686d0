/*
 * Routes activity results back into the savings home fragment's view model, and the constructor's
 * kind chooses how each result is read. Kind 0 reads a KYC result and either reloads home data or
 * posts a cancelled-onboarding event. Kind 1 acts only on RESULT_OK and posts a
 * completed-onboarding event that carries the returned onboarding event. Any other kind hands a
 * product onboarding result, or null, to handleOnboardingResult with the default home screen as
 * source.
 */
package com.ralvorio.savings

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.IntentResult
import com.ralvorio.savings.kyc.UnifiedKycResult
import com.ralvorio.savings.models.HomeSavingsNavigationEvent
import com.ralvorio.savings.models.OnboardingEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

class SavingsHomeResultHandler(val fragment: SavingsHomeFragment, val kind: Int) :
    ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(result: ActivityResult?) {
        when (this.kind) {
            0 -> {
                // Kind 0 requires a non-null result, because a null one throws here before any
                // event is posted.
                val data = result!!.data

                // On API 33 and above the result is read through the extractor helper; below that
                // it comes from the serializable "KEY_RESULT" extra, where a missing or mistyped
                // extra yields null.
                val intent: UnifiedKycResult? =
                    if (Build.VERSION.SDK_INT >= 33) {
                        data?.let { EnterPhoneNumberResultExtractors.getKycResult(it) } as UnifiedKycResult?
                    } else {
                        (data?.getSerializableExtra("KEY_RESULT") as? UnifiedKycResult)
                    }

                // Branch index of the result: the first constant is 1, the other two are 2 and 3, no result is -1
                val i = intent?.let { it.ordinal + 1 } ?: -1
                // Ordinal 0 gives i = 1, which reloads data and returns; ordinals 1 and 2 give 2
                // and 3, which fall through to the cancelled event, as does a null result (-1).
                if (i != -1) {
                    if (i == 1) {
                        fragment.viewModel.loadData(false, OnboardingSource.DefaultHomeScreen)
                        return
                    } else {
                        if ((i != 2) && (i != 3)) {
                            // Reached only if UnifiedKycResult has more constants than the three
                            // handled here.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }

                // postValue can be called from any thread, and the event reaches observers on the
                // main thread.
                fragment.viewModel.navigationEventLiveData.postValue(
                    SingleEvent(HomeSavingsNavigationEvent.OnboardingCancelled(false))
                )
            }

            1 -> {
                // Any other result code, such as a cancel, leaves the view model untouched.
                if (result!!.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // A missing or mistyped "onBoardingEvent" extra falls back to NONE, so
                    // OnboardingComplete always gets a non-null event.
                    val serializableExtra = (if (Build.VERSION.SDK_INT >= 33) {
                        data?.let { EnterPhoneNumberResultExtractors.getOnBoardingEvent(it) } as OnboardingEvent?
                    } else {
                        data?.getSerializableExtra("onBoardingEvent") as? OnboardingEvent
                    }) ?: OnboardingEvent.NONE

                    setSingleEventValue(
                        fragment.viewModel.navigationEventLiveData,
                        HomeSavingsNavigationEvent.OnboardingComplete(serializableExtra),
                    )
                }
            }

            else -> {
                // A null result, or a result with no intent data, is passed on as a null
                // onboarding result.
                fragment.viewModel.handleOnboardingResult(
                    if (result == null)
                        null
                    else
                        result.data?.let { d ->
                            IntentResult.ProductOnboardingResult.fromIntent(d)
                        },
                    OnboardingSource.DefaultHomeScreen
                )
            }
        }
    }
}
