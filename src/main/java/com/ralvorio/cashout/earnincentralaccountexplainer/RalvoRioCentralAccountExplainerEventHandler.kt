/*
 * Turns screen events into navigation, or builds the screen's view model, depending on the mode
 * fixed at construction. Continuing and opening support chat post a StandardOnboarding result to
 * the parent fragment manager. Closing sets the fragment's exit result, and links open in a custom
 * tab. View model creation passes the fragment's enrollment fields and its screenContext argument
 * to the injected factory. The fragment must be attached, since parentFragmentManager and
 * requireActivity throw otherwise.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer

import android.os.Bundle
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.FragmentAction
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

/**
 * Callback used by [RalvoRioCentralAccountExplainerFragment]: mode 0 handles the screen's UI events,
 * any other mode creates the screen's view model.
 */
internal class RalvoRioCentralAccountExplainerEventHandler(
    val fragment: RalvoRioCentralAccountExplainerFragment,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            // Only exactly 0 takes this branch; any other value, including negatives, builds the
            // view model.
            0 -> {
                // Mode 0 casts arg unchecked, so anything other than an event throws
                // ClassCastException.
                when (val event = arg as RalvoRioCentralAccountExplainerEvent) {
                    is RalvoRioCentralAccountExplainerEvent.CloseScreen -> fragment.setExitFlowResult()
                    is RalvoRioCentralAccountExplainerEvent.ContinueFlow -> {
                        val parentFragmentManager = fragment.parentFragmentManager
                        // The result key is built from the action class name and the fragment manager's hash.
                        val key = "${FragmentAction.StandardOnboarding::class.java.name}${parentFragmentManager.hashCode()}"
                        val bundle = Bundle()
                        // A listener on this same manager must register under the identical key
                        // and read the "Result" entry to receive OnNextStep.
                        bundle.putParcelable("Result", FragmentAction.StandardOnboarding.OnNextStep)
                        parentFragmentManager.setFragmentResult(key, bundle)
                    }
                    is RalvoRioCentralAccountExplainerEvent.OpenSupportChat -> {
                        val parentFragmentManager = fragment.parentFragmentManager
                        val key = "${FragmentAction.StandardOnboarding::class.java.name}${parentFragmentManager.hashCode()}"
                        val bundle = Bundle()
                        bundle.putParcelable("Result", FragmentAction.StandardOnboarding.OnOpenSupportChat)
                        // Same key and bundle shape as ContinueFlow; only the delivered action
                        // differs.
                        parentFragmentManager.setFragmentResult(key, bundle)
                    }
                    is RalvoRioCentralAccountExplainerEvent.OpenLink ->
                        CustomTabsLauncher.launch(event.url, fragment.requireActivity())
                }
                // Returning Unit gives every event branch a value, so the lambda's Any? result is
                // satisfied.
                Unit
            }
            else -> {
                val ralvoRioCentralAccountExplainerViewModelFactory =
                    fragment.injector.ralvoRioCentralAccountExplainerViewModelFactory
                val isOnboardingFlow: Boolean = fragment.withAutomaticEnrollment
                val enrollmentProduct = fragment.enrollmentProduct
                // The safe cast gives null for missing arguments, a missing entry or a
                // non-ScreenContext value, and each of these throws.
                val screenContext = fragment.arguments?.get("screenContext") as? ScreenContext
                    ?: throw RalvorioException("Unable to get screenContext from bundle argument")
                ralvoRioCentralAccountExplainerViewModelFactory.create(
                    isOnboardingFlow,
                    enrollmentProduct,
                    screenContext,
                )
            }
        }
    }
}
