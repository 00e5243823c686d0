package com.ralvorio.notificationcenter.prefs

import androidx.lifecycle.viewModelScope
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class ToggleCampaignAction(
    val fragment: NotificationPreferencesFragment,
) : Function3<String, ToggleType, Boolean, Unit> {

    /**
     * Invoked when a toggle for a specific campaign and type is clicked.
     * This handler is responsible for:
     * 1. Tracking the user's interaction.
     * 2. Updating the UI to a loading state.
     * 3. Delegating the network request to `toggleCampaign`.
     *
     * @param campaignName The name of the campaign the user interacted with.
     * @param type The type of toggle (e.g., Push, Email) that was changed.
     * @param enabled A boolean representing the new state of the toggle (true for on, false for off).
     */
    override fun invoke(campaignName: String, type: ToggleType, enabled: Boolean) {
        val viewModel = fragment.viewModel

        // Clicks while the state is Loading or not yet set are dropped with no tracking, no
        // loading indicator and no request.
        val currentState =
            viewModel.viewStateLiveData.value as? NotificationPreferenceViewState.DataLoaded
                ?: return

        val trackedElement = if (enabled) "toggle ON" else "toggle OFF"
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf(
                "elementName" to trackedElement,
                "campaignName" to campaignName,
                "toggleType" to type,
                "source" to viewModel.screenSource.value,
            ),
        )

        // Loading is posted before the coroutine starts. toggleCampaign receives the state
        // captured at click time, not whatever state holds when the request runs.
        viewModel.eventLiveData.setSingleEventValue(NotificationPreferenceEvent.ShowLoading)
        viewModel.viewModelScope.launch {
            viewModel.toggleCampaign(
                campaignName = campaignName,
                toggleType = type,
                preferenceOptedIn = enabled,
                currentState = currentState
            )
        }
    }
}
