/*
 * Handles a tap on the preferences banner by first recording an analytics interaction, then acting
 * on the banner type. For TURN_ALL_ON it builds one opt-in request for every push and email toggle
 * that the loaded preferences allow, and passes the batch to the view model in a coroutine. For
 * ENABLE_PUSH_PERMISSION it only emits a one-shot event to open the app's settings.
 */
package com.ralvorio.notificationcenter.prefs

import android.view.View
import androidx.lifecycle.viewModelScope
import com.ralvorio.network.notificationpreference.model.NotificationPreferenceRequest
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class BannerActionClickListener(
    val fragment: NotificationPreferencesFragment,
    val bannerData: NotificationPreferenceBannerData,
) : View.OnClickListener {
    /**
     * Handles the click action associated with the notification banner.
     * This action varies based on the type of banner displayed:
     * - [NotificationPreferenceBannerActionType.TURN_ALL_ON]: Opts the user into all available
     *   push and email campaigns.
     * - [NotificationPreferenceBannerActionType.ENABLE_PUSH_PERMISSION]: Triggers an event to open the
     *   device's system settings for the app.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        // The view model is looked up through the fragment at click time, so the listener keeps no
        // state beyond the banner data it was built with.
        val viewModel = fragment.viewModel

        // Both whens cover every banner type without an else branch, so any new enum value needs a
        // branch in each of them.
        val trackedElement =
            when (bannerData.bannerType) {
                NotificationPreferenceBannerActionType.TURN_ALL_ON -> "Turn all notifications ON"
                NotificationPreferenceBannerActionType.ENABLE_PUSH_PERMISSION -> "Go to app settings - push permission"
            }
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf("elementName" to trackedElement),
        )

        when (bannerData.bannerType) {
            NotificationPreferenceBannerActionType.TURN_ALL_ON -> {
                // Example: one preference that can toggle push and email, plus one that can toggle
                // only email, gives three requests, all with toggleValue true.
                val toggleBatchRequests = mutableListOf<NotificationPreferenceRequest>()
                // If the state is not DataLoaded, for instance still Loading, the click returns
                // here after tracking has already fired, with no loading shown and no request
                // sent.
                val currentData =
                    viewModel.viewStateLiveData.value as? NotificationPreferenceViewState.DataLoaded
                        ?: return
                currentData.preferences.forEach { preference ->
                    if (preference.canTogglePush) {
                        toggleBatchRequests.add(
                            NotificationPreferenceRequest(
                                campaignName = preference.campaignName,
                                toggleType = ToggleType.Push.toRequestToggleType(),
                                toggleValue = true,
                            ),
                        )
                    }

                    if (preference.canToggleEmail) {
                        toggleBatchRequests.add(
                            NotificationPreferenceRequest(
                                campaignName = preference.campaignName,
                                toggleType = ToggleType.Email.toRequestToggleType(),
                                toggleValue = true,
                            ),
                        )
                    }
                }

                // The loading event is posted before the coroutine starts, so the UI shows
                // progress before any request runs.
                viewModel.eventLiveData.setSingleEventValue(NotificationPreferenceEvent.ShowLoading)
                viewModel.viewModelScope.launch {
                    // currentData is the snapshot taken at click time and is not read again inside
                    // the coroutine.
                    viewModel.handleBannerAction(toggleBatchRequests, currentData)
                }
            }
            // No request is built on this path and no loading is shown.
            NotificationPreferenceBannerActionType.ENABLE_PUSH_PERMISSION ->
                viewModel.eventLiveData.setSingleEventValue(NotificationPreferenceEvent.GoToPushPermissionSettings)
        }
    }
}
