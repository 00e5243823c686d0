/*
 * Advances onboarding when the early pay fragment posts GetStarted under the "Result" key; a
 * bundle with no readable action is ignored.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.utils.BundleUtils
import com.ralvorio.routing.FragmentAction

class EarlyPayResultListener(private val activity: ActOnboard) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
         val action =
             BundleUtils.getParcelableCompat<FragmentAction.EarlyPay>(result, "Result")
            ?: return
        // GetStarted is the only case, and using the when as an expression means a new subtype
        // will not build until it is handled here.
        when(action) {
            FragmentAction.EarlyPay.GetStarted -> activity.viewModel.completeAndGoNext()
        }.run { /* exhaustive */ }
    }
}
