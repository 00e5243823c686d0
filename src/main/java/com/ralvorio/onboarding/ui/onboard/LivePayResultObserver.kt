/*
 * Maps the live pay screen's result to the onboarding view model, reading it with a compat helper
 * instead of an API-level branch.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.core.utils.BundleUtils
import com.ralvorio.routing.FragmentAction

class LivePayResultObserver(val activity: ActOnboard) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing or mismatched value reads as null.
        val livePayResult: FragmentAction.LivePay? = BundleUtils.getParcelableCompat<FragmentAction.LivePay>(result, "Result")
        livePayResult ?: return
        when (livePayResult) {
            FragmentAction.LivePay.GetStarted -> {
                // GetStarted calls completeOnboarding, while DDGetStarted below calls
                // completeAndGoNext like the other observers' success paths.
                activity.viewModel.completeOnboarding()
            }
            FragmentAction.LivePay.DDGetStarted -> {
                activity.viewModel.completeAndGoNext()
            }
        }
    }
}
