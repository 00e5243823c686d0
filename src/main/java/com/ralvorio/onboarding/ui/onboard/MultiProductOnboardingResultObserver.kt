/*
 * Handles multi-product onboarding actions by reworking the activity's fragment back stack and
 * then telling the onboarding view model how to proceed.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.popBackStack

class MultiProductOnboardingResultObserver(val activity: ActOnboard) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val multiProductOnboardingResult: FragmentAction.MultiProductOnboarding? = if (Build.VERSION.SDK_INT >= 33) {
            BundleExtractors.getMultiProductOnboardingResult(result) as FragmentAction.MultiProductOnboarding?
        } else {
            result.getParcelable<Parcelable>("Result") as? FragmentAction.MultiProductOnboarding
        }

        multiProductOnboardingResult ?: return
        when(multiProductOnboardingResult) {
            is FragmentAction.MultiProductOnboarding.ExitCurrentEnrollmentFlow -> {
                // The back stack pop runs inside a transaction before the enrollment flow is
                // interrupted.
                activity.fragmentTransaction(null) {
                    activity.popBackStack(null)
                }
                activity.viewModel.interruptEnrollmentFlow()
            }
            is FragmentAction.MultiProductOnboarding.ContinueWithCurrentProduct -> {
                activity.fragmentTransaction(null) {
                    // This pop targets the entry named "ExitOnboardingModalFragment" rather than
                    // the top entry.
                    activity.popBackStack("ExitOnboardingModalFragment")
                }
                // The count is read right after the pop is requested. At 0 or 1 the current
                // onboarding step is restarted, and at 2 or more nothing more happens.
                if (activity.supportFragmentManager.backStackEntryCount <= 1) {
                    activity.viewModel.restartCurrentOnboardingStep()
                }
            }
        }
    }
}
