package com.ralvorio.ddupgrade.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.core.sources.userprefs.UserModelPrefs

class DirectDepositActivityViewModel (
    private val userModelPrefs: UserModelPrefs,
): ViewModel() {
    /**
     * Exposed as mutable, so observers can also post events.
     */
    val events = MutableLiveData<Event>()

    internal val eventsLiveData = MutableLiveData<Event>()
}
