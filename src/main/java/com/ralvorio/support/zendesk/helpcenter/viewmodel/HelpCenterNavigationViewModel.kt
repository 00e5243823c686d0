/*
 * Exposes the Activity's navigation destination as a LiveData of SingleEvent wrappers. The
 * starting destination is picked from the launch mode and stored as the LiveData's first value, so
 * an observer gets it as soon as it subscribes. Later calls to navigate replace that value. The
 * launch mode reaches the constructor through the assisted Factory.
 */
package com.ralvorio.support.zendesk.helpcenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.support.zendesk.helpcenter.model.LaunchMode
import com.ralvorio.support.zendesk.helpcenter.ui.HelpCenterNavigationEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * ViewModel responsible for handling Activity navigation.
 */
class HelpCenterNavigationViewModel @AssistedInject constructor(
    @Assisted launchMode: LaunchMode
) : ViewModel() {

    /**
     * Declared without an initializer because its first value depends on the constructor
     * parameter, so it is assigned in init.
     */
    private val _navigationEvents: MutableLiveData<SingleEvent<HelpCenterNavigationEvent>>
    val navigationEvents: LiveData<SingleEvent<HelpCenterNavigationEvent>>
        get() = _navigationEvents

    init {
        // navigate to the Help Center if launched from Home, else navigate to Sunco chat
        val navigationEvent = if (launchMode == LaunchMode.Home) {
            HelpCenterNavigationEvent.HelpCenter
        } else {
            HelpCenterNavigationEvent.SuncoChat
        }
        // The LiveData is built already holding a value, so it is set before any observer can
        // attach.
        _navigationEvents = MutableLiveData(SingleEvent(navigationEvent))
    }

    fun navigate(event: HelpCenterNavigationEvent) {
        // Goes through setSingleEventValue so later events get the same SingleEvent wrapping as
        // the initial one.
        _navigationEvents.setSingleEventValue(event)
    }

    @AssistedFactory
    interface Factory {
        fun create(launchMode: LaunchMode.Home): HelpCenterNavigationViewModel
    }
}
