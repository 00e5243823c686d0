/*
 * Connects the jar-name fragment to the rest of the app. It turns each one-shot ViewModel event
 * into a fragment or activity action. It also builds the ViewModel through the injected assisted
 * factory, passing the TipJarNameValidator object as its validator.
 */
package com.ralvorio.savings.onboarding.jar

import com.ralvorio.core.utils.legacy.notifyScreenChanged
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.sendFragmentAction
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.utils.TipJarNameValidator
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

internal fun getOnboardingJarNameFragmentHandler(
    fragment: OnboardingJarNameFragment,
    event: OnboardingJarNameEvent,
) {
    // Confirmation and exit are sent as Savings fragment actions on the activity's fragment
    // manager, not the fragment's own child manager.
    when (event) {
        OnboardingJarNameEvent.HideLoading -> fragment.hideLoading()
        OnboardingJarNameEvent.ShowLoading -> fragment.showLoading()
        OnboardingJarNameEvent.TipJarNameConfirmed -> {
            val manager = fragment.requireActivity().supportFragmentManager
            manager.sendFragmentAction<FragmentAction.Savings>(FragmentAction.Savings.TipJarNameSelected)
        }

        OnboardingJarNameEvent.Exit -> {
            val manager = fragment.requireActivity().supportFragmentManager
            manager.sendFragmentAction<FragmentAction.Savings>(FragmentAction.Savings.Exit)
        }

        // A failed push only calls notifyScreenChanged, and no TipJarNameSelected action is sent.
        OnboardingJarNameEvent.ApiUpdateError -> {
            val activity = fragment.requireActivity()
            fragment.notifyScreenChanged(activity)
        }
    }
}

internal fun createOnboardingJarNameViewModel(
    fragment: OnboardingJarNameFragment,
): OnboardingJarNameViewModel =
    fragment.injector.onboardingJarNameViewModelFactory.create(TipJarNameValidator)
