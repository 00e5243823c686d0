/*
 * Keeps settings navigation events in one LiveData that any code in this module can post to or
 * observe.
 */
package com.ralvorio.settings.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class SettingsNavigationViewModel : ViewModel() {
    val navigationEvents = MutableLiveData<SettingsNavigationEvent>()

    init {
        MutableLiveData<SettingsNavigationEvent>()
    }
}
