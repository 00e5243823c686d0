/*
 * Builds click handlers for the paycheck router settings screen, each returned as a lambda that
 * reads the fragment's view model only when invoked. A handler updates view state, emits an event
 * for the activity, or opens a page.
 */
package com.ralvorio.earninaccount.paycheckrouter

import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.sendEvent

object PaycheckRouterFragmentActionHandler {

    /**
     * Copies the current view state with only the speed-updated toast flag cleared, leaving every
     * other field unchanged.
     */
    fun toggleInactive(fragment: PaycheckRouterSettingsFragment): () -> Unit = {
        fragment.viewModel.viewState.value = fragment.viewModel.viewState.value.copy(
            showTransferSpeedUpdatedToast = false,
        )
    }

    /**
     * Tracking runs before the event, which the activity callback turns into the fee selector
     * fragment.
     */
    fun toggleActive(fragment: PaycheckRouterSettingsFragment): () -> Unit = {
        fragment.viewModel.settingsTracker.trackSettingsEvent("Settings PaycheckRouter ChangeSpeed")
        fragment.viewModel.mutableEvents.sendEvent(PaycheckRouterEvent.NavigateToFeeSelector)
    }

    fun faqClicked(fragment: PaycheckRouterSettingsFragment): () -> Unit = {
        fragment.viewModel.settingsTracker.trackSettingsEvent("FAQ")
        val faqKey = IntentKey.Support.FullFaq()
        val navigator = RoutingComponent.navigator
        fragment.startActivity(navigator.resolveIntent(fragment.requireContext(), faqKey))
    }

    fun readMore(fragment: PaycheckRouterSettingsFragment): () -> Unit = {
        val url = fragment.viewModel.paycheckRouterConfigVars.paycheckRouterSettingsBottomSheetBodyLink
        CustomTabsLauncher.launch(url, fragment.requireActivity())
    }
}
