package com.ralvorio.authentication.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.deeplink.navigation.DeepLinkNavigationEvent

class LoginDeepLinkViewModel(private val repository: DeepLinkRepository) : ViewModel() {
    /**
     * Wraps each deep link from the repository in one navigation event; the mapping runs only
     * while observed.
     */
    val navEvents: LiveData<DeepLinkNavigationEvent> =
        Transformations.map(repository.deepLinks()) { deepLink ->
            DeepLinkNavigationEvent(deepLink)
        }
}
