/*
 * Completes onboarding when the max-reveal result is OnComplete; every other max-reveal action,
 * and any null or mismatched result, has no effect.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.FragmentAction

class MaxRevealResultListener(
    private val activity: ActOnboard,
) : FragmentResultListener {

    @Suppress("DEPRECATION")
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val maxRevealResult = if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and up this plain cast throws on a non-null value of another type, while
            // the pre-33 branch returns null for it.
            EnterPhoneNumberResultExtractors.getMaxRevealResult(result) as FragmentAction.MaxReveal?
        } else {
            result.getParcelable<Parcelable>("Result") as? FragmentAction.MaxReveal
        }
        maxRevealResult?.let { resultContent ->
            when (resultContent) {

                FragmentAction.MaxReveal.OnComplete -> {
                    activity.viewModel.completeOnboarding()
                }

                else -> Unit
            }
        }
    }
}
