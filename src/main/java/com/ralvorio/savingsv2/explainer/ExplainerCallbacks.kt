/*
 * Turns the explainer's navigation events into savings v2 onboarding actions and passes them up
 * through the parent fragment manager as fragment results. It also builds the explainer's view
 * model from the injected factory.
 */
package com.ralvorio.savingsv2.explainer

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralvorio.routing.FragmentAction
import com.ralvorio.savingsv2.di.injector

// region ExplainerCallbacks
internal fun ExplainerFragment.onActionEvents(event: ExplainerEvent.NavigationEvents) {
    // GetStarted becomes the completed action and Dismiss becomes the exit request, each sent on
    // the parent manager.
    when (event) {
        is ExplainerEvent.NavigationEvents.GetStarted ->
            parentFragmentManager.sendOnboardingAction(FragmentAction.SavingsV2Onboarding.OnExplainerCompleted)
        is ExplainerEvent.NavigationEvents.Dismiss ->
            parentFragmentManager.sendOnboardingAction(FragmentAction.SavingsV2Onboarding.OnExitRequested)
    }
}

// Hands the action to the parent as a fragment result keyed by the action type and this manager
private fun FragmentManager.sendOnboardingAction(action: FragmentAction.SavingsV2Onboarding?) {
    if (action != null) {
        val name = FragmentAction.SavingsV2Onboarding::class.java.name
        // The key is the class name followed by this manager's hashCode, so a listener must be
        // registered on the same manager instance to receive the result.
        val requestKey = "${name}${hashCode()}"
        val bundle = Bundle()
        // A receiver reads the action back under the "Result" key.
        bundle.putParcelable("Result", action)
        setFragmentResult(requestKey, bundle)
    }
}
// endregion

// region ViewModelFactory
internal fun ExplainerFragment.createViewModel(extras: CreationExtras): ExplainerViewModel =
    injector.explainerViewModelFactory.create()
// endregion
