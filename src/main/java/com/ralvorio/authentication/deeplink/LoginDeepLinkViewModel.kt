/*
 * Wraps each deep-link state from the repository in a navigation event and exposes the resulting
 * stream to the UI as LiveData.
 */
package com.ralvorio.authentication.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.deeplink.navigation.DeepLinkNavigationEvent
import kotlinx.coroutines.flow.map

class LoginDeepLinkViewModel(private val repository: DeepLinkRepository) : ViewModel() {
    /**
     * asLiveData collects the repository flow only while observers are active.
     */
    val navEvents: LiveData<DeepLinkNavigationEvent> =
        repository.getState().map { deepLink ->
            DeepLinkNavigationEvent(deepLink)
        }.asLiveData()
}
