/*
 * Kind 0 reports leaving or approval back through the parent fragment manager as a fragment
 * result, or opens a URL in a custom tab. The result goes under a key made of the onboarding
 * action's class name plus that manager's hash code, so whoever listens must register with the
 * same key on the same manager and read the parcelable stored under "Result".
 */
package com.ralvorio.savingsv2.termsandconditions

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.ralvorio.routing.FragmentAction
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

// kind 0 handles navigation events; any other kind creates the view model.
class TermsAndConditionsFragmentDelegate(val fragment: TermsAndConditionsFragment, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            // The cast throws ClassCastException if kind 0 is handed anything but a navigation
            // event; the when is exhaustive because the event type is sealed.
            when (val event = it as TermsAndConditionsNavigationEvent) {
                TermsAndConditionsNavigationEvent.NavigateBack -> {
                    val parentFragmentManager = fragment.parentFragmentManager
                    // The result key is scoped to the action type and this fragment manager.
                    val requestKey = "${FragmentAction.SavingsV2Onboarding::class.java.name}${parentFragmentManager.hashCode()}"
                    val bundle = Bundle()
                    bundle.putParcelable("Result", FragmentAction.SavingsV2Onboarding.OnExitRequested)
                    parentFragmentManager.setFragmentResult(requestKey, bundle)
                }
                TermsAndConditionsNavigationEvent.OnTermsAndConditionsApproved -> {
                    val parentFragmentManager = fragment.parentFragmentManager
                    val requestKey = "${FragmentAction.SavingsV2Onboarding::class.java.name}${parentFragmentManager.hashCode()}"
                    val bundle = Bundle()
                    bundle.putParcelable("Result", FragmentAction.SavingsV2Onboarding.OnTermsAndConditionsApproved)
                    parentFragmentManager.setFragmentResult(requestKey, bundle)
                }
                is TermsAndConditionsNavigationEvent.OpenUrl -> {
                    // requireActivity throws if the fragment is no longer attached when the event
                    // arrives.
                    CustomTabsLauncher.launch(event.url, fragment.requireActivity())
                }
            }
            // Unit is returned so this branch, like the factory branch, yields a value for Any?.
            Unit
        }
        else -> {
            // Input that is not a SavedStateHandle fails here with ClassCastException; the
            // factory's create takes no arguments.
            it as SavedStateHandle
            fragment.injector.termsAndConditionsViewModelFactory.create()
        }
    }
}
