/*
 * Either builds the onboarding view model from the fragment's injector and its "screenContext"
 * argument, or turns one view model event into navigation, depending on kind. Continue, close and
 * exit events post a parcelable result to the parent fragment manager. A URL event opens a custom
 * tab, and an address event launches an edit-address intent resolved by the fragment's navigator.
 * The event paths reach the fragment's manager, activity and context, which Android throws on if
 * the fragment is not attached.
 */
package com.ralvorio.onboarding.cashoutlink.meet

import android.os.Bundle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

// Kind 0 creates the fragment's view model; any other kind handles the view model's events.
class MeetCashOutLinkOnboardingCallback(
    val fragment: MeetCashOutLinkOnboardingFragment,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns the created view model for kind 0 and Unit for every event.
     */
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                // Throws RalvorioException if the fragment has no arguments or "screenContext" does
                // not hold a ScreenContext.
                fragment
                    .getInjector()
                    .meetCashOutLinkOnboardingViewModelFactory
                    .create(
                        screenContext = fragment.arguments?.get("screenContext") as? ScreenContext
                            ?: throw RalvorioException("Unable to get screenContext from bundle argument")
                    )
            }
            else -> {
                // The unchecked cast throws ClassCastException when the input is null or not an
                // event.
                when (val castedEvent = input as MeetCashOutLinkOnboardingEvent) {
                    is MeetCashOutLinkOnboardingEvent.OnContinue -> {
                        val standardAction = FragmentAction.StandardOnboarding.OnNextStep
                        val parentFragmentManager = fragment.parentFragmentManager
                        // Result key is the StandardOnboarding class name followed by the manager's hash code
                        val requestKey = FragmentAction.StandardOnboarding::class.java.name + parentFragmentManager.hashCode()
                        // A listener registered on this manager under the same key receives the
                        // bundle. If no listener is set yet, AndroidX keeps the latest result per
                        // key until one is registered.
                        parentFragmentManager.setFragmentResult(requestKey, Bundle().apply { putParcelable("Result", standardAction) })
                    }
                    is MeetCashOutLinkOnboardingEvent.OnClose -> {
                        // Close sends the same OnBack action as ExitFlow, so the listener cannot
                        // tell the two apart.
                        val standardAction = FragmentAction.StandardOnboarding.OnBack
                        val parentFragmentManager = fragment.parentFragmentManager
                        // The key is built exactly as in the continue branch, so all three results
                        // reach one listener.
                        val requestKey = FragmentAction.StandardOnboarding::class.java.name + parentFragmentManager.hashCode()
                        parentFragmentManager.setFragmentResult(requestKey, Bundle().apply { putParcelable("Result", standardAction) })
                    }
                    is MeetCashOutLinkOnboardingEvent.ExitFlow -> {
                        val standardAction = FragmentAction.StandardOnboarding.OnBack
                        val parentFragmentManager = fragment.parentFragmentManager
                        val requestKey = FragmentAction.StandardOnboarding::class.java.name + parentFragmentManager.hashCode()
                        parentFragmentManager.setFragmentResult(requestKey, Bundle().apply { putParcelable("Result", standardAction) })
                    }
                    is MeetCashOutLinkOnboardingEvent.ShowUrl -> {
                        CustomTabsLauncher.launch(
                            webUrl = castedEvent.url,
                            activity = fragment.requireActivity(),
                        )
                    }
                    is MeetCashOutLinkOnboardingEvent.OpenAddressUpdate -> {
                        // With a null address, every address field passed here is null.
                        val intent = fragment.navigator
                            .resolveIntent(
                                fragment.requireContext(),
                                IntentKey.Settings.EditPersonalInfo.Address(
                                    castedEvent.address?.addressLine1,
                                    castedEvent.address?.addressLine2,
                                    castedEvent.address?.city,
                                    castedEvent.address?.state,
                                    castedEvent.address?.zipCode,
                                ),
                            )
                        fragment
                            .activityLauncher
                            .launch(intent)
                    }
                }
                // Every event branch ends here, so callers get Unit whichever event was handled.
                Unit
            }
        }
}
