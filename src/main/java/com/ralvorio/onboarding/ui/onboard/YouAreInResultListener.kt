/*
 * Finishes the "you are in" step. When YouAreInFragment posts OnComplete under "Result", the
 * fragment's back stack entry is popped by its CLASS_NAME and the view model is told the signup
 * animation is complete. Results with no readable action are ignored.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.utils.BundleUtils
import com.ralvorio.onboarding.multiproduct.productselector.ui.YouAreInFragment
import com.ralvorio.ui.util.extensions.popBackStack

class YouAreInResultListener(private val activity: ActOnboard) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
         val action = BundleUtils.getParcelableCompat<YouAreInFragment.Action>(result, "Result")
        if (action != null) {
            when (action) {
                is YouAreInFragment.Action.OnComplete -> {
                                // Popping comes before the view model call, so the fragment is off
                                // the back stack before onSignupAnimationComplete runs.
                                activity.popBackStack(YouAreInFragment.CLASS_NAME)
                                activity.viewModel.onSignupAnimationComplete()
                }
            }
        }
    }
}
