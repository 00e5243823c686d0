/*
 * Keeps the tracker for the GPS value props screen and publishes one-off navigation events for the
 * host. The primary action logs an analytics interaction and then posts a
 * NavigateToWorkLocationSettings event, which observers read through state.
 */
package com.ralvorio.earnings.gpsvalueprops.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

class GpsValuePropsViewModel(internal val trackerManager: TrackingManager) : ViewModel() {

    private val mutableState = MutableLiveData<SingleEvent<GpsValuePropsEvent>>()
    /**
     * The same object upcast to read-only LiveData, so only this class can post events.
     */
    val state = mutableState as LiveData<SingleEvent<GpsValuePropsEvent>>

    /**
     * The screen's primary action, tracked as "Share location": the host activity opens the work
     * location settings on this event.
     */
    fun navigateToWorkLocationSettings() {
        // Tracked before the event is posted, so the interaction is logged even if no observer
        // handles it.
        trackerManager.trackElementInteractionWithDefaults("Share location", "GPS value props")
        mutableState.setSingleEventValue(GpsValuePropsEvent.NavigateToWorkLocationSettings)
    }

    companion object

    interface Factory {
        /**
         * Takes no arguments because the implementation supplies the TrackingManager, which the
         * activity's injector call relies on.
         */
        fun create(): GpsValuePropsViewModel
    }
}
