/*
 * Holds the linked-accounts flow's navigation as LiveData of SingleEvent wrappers and implements
 * LinkedAccountsNavigator, so whatever holds this navigator can push events to the observing
 * screen. The stream starts out holding GoToEntryScreen, so the first observer gets the
 * entry-screen event without any navigate call.
 */
package com.ralvorio.linkedaccounts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.linkedaccounts.navigation.LinkedAccountsNavEvent
import com.ralvorio.linkedaccounts.navigation.LinkedAccountsNavigator
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class LinkedAccountsHomeViewModel @AssistedInject constructor(
    @Assisted launchMode: IntentKey.LinkedAccounts.LaunchMode,
) : ViewModel(), LinkedAccountsNavigator {

    private val _navEvents: MutableLiveData<SingleEvent<LinkedAccountsNavEvent>> =
        MutableLiveData(SingleEvent<LinkedAccountsNavEvent>(LinkedAccountsNavEvent.GoToEntryScreen))
    val navigationEvents: LiveData<SingleEvent<LinkedAccountsNavEvent>> = _navEvents

    override fun navigate(navEvent: LinkedAccountsNavEvent) {
        _navEvents.setSingleEventValue(navEvent)
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller passes the launch mode at creation time, and Dagger builds the rest of the
         * view model.
         */
        fun create(launchMode: IntentKey.LinkedAccounts.LaunchMode): LinkedAccountsHomeViewModel
    }
}
