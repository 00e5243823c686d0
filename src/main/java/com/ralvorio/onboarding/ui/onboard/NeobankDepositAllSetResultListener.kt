/*
 * Moves onboarding to the next step when the deposit all-set fragment reports OnDone under the
 * "Result" key; a bundle with no readable action does nothing.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.utils.BundleUtils
import com.ralvorio.routing.FragmentAction

class NeobankDepositAllSetResultListener(private val activity: ActOnboard) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
         val action =
             BundleUtils.getParcelableCompat<FragmentAction.NeobankDepositAllSet>(result, "Result")
            ?: return
        // The when is written as an expression with run, so any new NeobankDepositAllSet subtype
        // must be handled before the code builds.
        when(action) {
            FragmentAction.NeobankDepositAllSet.OnDone -> {
                activity.viewModel.completeAndGoNext()
            }
        }.run { /* exhaustive */ }
    }
}
