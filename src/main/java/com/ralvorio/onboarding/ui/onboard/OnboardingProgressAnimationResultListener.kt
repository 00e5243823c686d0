/*
 * Advances onboarding once the progress animation fragment reports OnComplete. The listener reads
 * the action from the bundle's "Result" key and ignores results where none is found.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.utils.BundleUtils
import com.ralvorio.routing.FragmentAction

class OnboardingProgressAnimationResultListener(private val activity: ActOnboard) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
         val action = BundleUtils.getParcelableCompat<FragmentAction.OnboardingProgressAnimation>(result, "Result")
        // A null action skips the when entirely instead of returning early, which has the same
        // effect as the early return in the other listeners.
        if (action != null) {
            // OnComplete is the only case, and run keeps the when an expression, so a new subtype
            // must be handled here.
            when (action) {
                FragmentAction.OnboardingProgressAnimation.OnComplete ->
                    activity.viewModel.completeAndGoNext()
            }.run { /* exhaustive */ }
        }
    }
}
