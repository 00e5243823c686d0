package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.routing.FragmentAction

class LivePayResultObserver(val activity: ActOnboard) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // On API 33 and above the result is read through com.braze.receivers.a.A. Below it, a safe
        // cast turns a missing or mismatched value into null.
        val livePayResult: FragmentAction.LivePay? = if (Build.VERSION.SDK_INT >= 33) {
            com.braze.receivers.a.A(result) as FragmentAction.LivePay?
        } else {
            result.getParcelable<Parcelable>("Result") as? FragmentAction.LivePay
        }
        livePayResult ?: return
        // GetStarted completes onboarding as a whole. DDGetStarted completes only this step and
        // moves to the next one.
        when (livePayResult) {
            FragmentAction.LivePay.GetStarted -> {
                activity.viewModel.completeOnboarding()
            }
            FragmentAction.LivePay.DDGetStarted -> {
                activity.viewModel.completeAndGoNext()
            }
        }
    }
}
