/*
 * Maps each action that a standard onboarding fragment posts under the "Result" key to ActOnboard.
 * The actions can emit OnboardEvent.GoBack, show the exit modal, advance or complete the step, or
 * open the profile or support chat screens. Only the profile route also finishes the activity,
 * with RESULT_CANCELED. Support chat opens on top, and onboarding stays underneath.
 */
package com.ralvorio.onboarding.ui.onboard

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.utils.BundleUtils
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.livedata.setSingleEventValue

class StandardOnboardingResultListener(private val activity: ActOnboard) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
         val action = BundleUtils.getParcelableCompat<FragmentAction.StandardOnboarding>(result, "Result")
         ?: return
        when(action) {
            // Back is not handled here but posted to mutableEvents as OnboardEvent.GoBack through
            // setSingleEventValue, which leaves the navigation to whatever observes those events.
            FragmentAction.StandardOnboarding.OnBack -> activity.viewModel.mutableEvents.setSingleEventValue(OnboardEvent.GoBack)
            FragmentAction.StandardOnboarding.OnExitFlow -> activity.viewModel.showExitOnboardingModal()
            FragmentAction.StandardOnboarding.OnNextStep -> activity.viewModel.completeAndGoNext()
            FragmentAction.StandardOnboarding.OnCompleteStepManually -> activity.viewModel.completeOnboarding()
            FragmentAction.StandardOnboarding.OnOpenMyProfile -> {
                activity.startActivity(
                    RoutingComponent.navigator.createIntent(activity, IntentKey.Settings.MyProfile)
                )
                // The result is set before finish, so whichever caller started this activity
                // receives RESULT_CANCELED after the profile screen has been started.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            FragmentAction.StandardOnboarding.OnOpenSupportChat -> {
                activity.startActivity(
                    RoutingComponent.navigator.createIntent(activity, IntentKey.Support.SuncoChat))
            }
        }.run { /* exhaustive */ }
    }
}
