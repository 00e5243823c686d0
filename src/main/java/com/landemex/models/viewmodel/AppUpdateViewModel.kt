package com.landemex.models.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landemex.features.appupdate.AppUpdateType
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Defines a [ViewModel] class that propagates the app update use case event to subscribers.
 */
class AppUpdateViewModel(updateType: AppUpdateType) : ViewModel() {
    /**
     * Internal so the update activity can post its events here; observers see it through the
     * read-only events property.
     */
    internal val eventStore = MutableLiveData<SingleEvent<AppUpdateEvent>>()

    /**
     * Gets an event that propagates a valid update action.
     */
    val events: LiveData<SingleEvent<AppUpdateEvent>> = eventStore

    /**
     * Runs once at construction, so the event for the given update type is already stored before
     * any observer subscribes.
     */
    init {
        when (updateType) {
            AppUpdateType.AppSoftUpdate -> eventStore.setSingleEventValue(AppUpdateEvent.ShowAppSoftUpdate)
            AppUpdateType.AppForceUpdate -> eventStore.setSingleEventValue(AppUpdateEvent.ShowAppForceUpdate)
            AppUpdateType.OsSoftUpdate -> eventStore.setSingleEventValue(AppUpdateEvent.ShowOsSoftUpdate)
            AppUpdateType.OsForceUpdate -> eventStore.setSingleEventValue(AppUpdateEvent.ShowOsForceUpdate)
        }
    }

    /** The forced-update screen's button: the store opens and the app exits, as a forced update allows no way on. */
    fun onForcedUpdateClicked() {
        eventStore.setSingleEventValue(AppUpdateEvent.ShowAppStoreThenExit)
    }
}
