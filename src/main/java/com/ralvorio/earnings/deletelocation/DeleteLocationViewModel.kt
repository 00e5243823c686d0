/*
 * Removes the work location when the main button is pressed and reports progress as one-shot
 * events. A press logs an interaction, emits Loading, then calls disableInstantEarnings. On
 * success it force-refreshes instant earnings, shows a home toast, marks the cached work location
 * deprecated, publishes DisableInstantEarnings and emits Close. A failure emits only Error.
 */
package com.ralvorio.earnings.deletelocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.home.HomeDataSourceLocalCache
import com.ralvorio.data.home.toast.HomeToast
import com.ralvorio.data.home.toast.HomeToastManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class DeleteLocationViewModel(
    private val toastManager: HomeToastManager,
    val trackerManager: TrackingManager,
    private val gpsEarningsRepository: GpsEarningsRepository,
    private val appEventRepository: AppEventRepository,
    private val instantEarningsRepository: FlowDataSource<Void, InstantEarningsModel>,
    private val homeDataSourceLocalCache: HomeDataSourceLocalCache
) : ViewModel() {

    companion object

    /**
     * Takes no arguments; the activity's view model callback gets an instance from the injector.
     */
    interface Factory {
        fun create(): DeleteLocationViewModel
    }

    /**
     * Writable only inside the module; other code observes the read-only events property below.
     */
    @JvmField
    internal val mutableEvents = MutableLiveData<SingleEvent<DeleteLocationEvent>>()
    val events: LiveData<SingleEvent<DeleteLocationEvent>> = mutableEvents

    fun mainButtonPress() {
        trackerManager.trackElementInteractionWithDefaults(
            "Remove",
            "Remove work address"
        )

        // Runs in viewModelScope, so clearing the view model cancels the work and no later event
        // is sent.
        viewModelScope.launch {
            mutableEvents.setSingleEventValue(DeleteLocationEvent.Loading)
            // Loading is set before the suspend call, so the spinner is showing while the request
            // is pending.
            when (gpsEarningsRepository.disableInstantEarnings()) {
                is Try.Success -> {
                    instantEarningsRepository.refresh(forceRefresh = true)
                    toastManager.showToast(
                        HomeToast(
                            2131956003,
                            2131233115,
                            2131099768,
                            2131101047
                        )
                    )
                    homeDataSourceLocalCache.markWorkLocationDeprecated()
                    appEventRepository.publishEvent(AppEvent.DisableInstantEarnings)
                    // Close is sent last, so the Home navigation happens only after the refresh,
                    // toast, cache and app event steps.
                    mutableEvents.setSingleEventValue(DeleteLocationEvent.Close)
                }
                is Try.Failure -> {
                    // On failure none of the refresh, toast, cache or app event steps run.
                    mutableEvents.setSingleEventValue(DeleteLocationEvent.Error)
                }
            }
        }
    }
}
