/*
 * Drives the Playtime SDK screen. setup() starts an SDK refresh in viewModelScope. On success the
 * state moves from Loading to Loaded and a LaunchCatalog event is sent carrying the catalog intent
 * for the funnel's placement. A refresh failure or onCatalogError shows the Error state with a
 * string resource, after logging and tracking. The UI reads state as a StateFlow and the launch as
 * a SingleEvent in LiveData.
 */
package com.ralvorio.privonor.sdk

import com.ralvorio.privonor.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.privonor.analytics.PrivonorFunnelType
import com.ralvorio.data.privonor.repo.uistate.sdk.PlaytimeSdkInterface
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PlaytimeSdkViewModel internal constructor(
    private val privonorFunnelType: PrivonorFunnelType,
    private val playtimeSdkInterface: PlaytimeSdkInterface,
    private val loggerManager: LoggerManager,
    private val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * Stays Loading until one of the refresh callbacks replaces it with Loaded or Error.
     */
    private val mutableState = MutableStateFlow<PlaytimeSdkState>(PlaytimeSdkState.Loading)
    val state: StateFlow<PlaytimeSdkState> = mutableState

    private val mutableEvents = MutableLiveData<SingleEvent<PlaytimeSdkEvent>>()
    val events: LiveData<SingleEvent<PlaytimeSdkEvent>> = mutableEvents

    /**
     * Nothing happens until this is called, and each call launches another refresh, so a retry can
     * call it again.
     */
    fun setup() {
        viewModelScope.launch {
            playtimeSdkInterface.refresh({ onPlaytimeSdkInitialized() }, { onPlaytimeSdkInitializeFailed(it) })
        }
    }

    internal interface Factory {
        fun create(privonorFunnelType: PrivonorFunnelType): PlaytimeSdkViewModel
    }

    /**
     * State becomes Loaded before the event is emitted, so an observer of both sees Loaded by the
     * time the catalog launches.
     */
    private fun onPlaytimeSdkInitialized() {
        mutableState.value = PlaytimeSdkState.Loaded
        val placement = privonorFunnelType.placementValue()
        // The two lambdas are handed to the SDK so that catalog open and close are reported back
        // here for analytics.
        val intent = playtimeSdkInterface.getCatalogIntent(placement, { onCatalogOpened(it) }, { onCatalogClosed(it) })
        setSingleEventValue(mutableEvents, PlaytimeSdkEvent.LaunchCatalog(intent))
    }

    private fun onPlaytimeSdkInitializeFailed(e: Exception?) {
        // A null exception skips logging but is still tracked, with a null message, and still ends
        // in the Error state.
        e?.let { loggerManager.logErrorWithDefaults(it, "Privonor SDK initialization failed") }
        trackScreenViewWithDefaults(trackingManager, screenName = "Privonor Playtime SDK Error",
            properties = mapOf("exception" to e?.message))
        mutableState.value = PlaytimeSdkState.Error(R.string.playtime_sdk_error_message)
    }

    /**
     * The catalog could not be started: reported like a failed setup, so the retry modal shows.
     */
    fun onCatalogError(e: Exception) = onPlaytimeSdkInitializeFailed(e)

    // region Catalog callbacks
    private fun onCatalogOpened(type: String) {
        trackScreenViewWithDefaults(trackingManager, screenName = "Privonor Playtime Catalog Open",
            properties = mapOf("type" to type))
    }

    private fun onCatalogClosed(type: String) {
        trackScreenViewWithDefaults(trackingManager, screenName = "Privonor Playtime Catalog Close",
            properties = mapOf("type" to type))
    }
    // endregion Catalog callbacks
}
