package com.ralvorio.authentication.util.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ralvorio.authentication.base.NavDestinationEvent
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.map

/**
 * Keeps a DeepLinkRepository for this ViewModel's lifetime and exposes it directly. It adds no
 * state of its own.
 */
class LoginDeepLinkViewModel(
    val repository: DeepLinkRepository
) : ViewModel() {

    /** Each deep link the repository holds, handed on once as a destination. */
    val navEvents: LiveData<SingleEvent<NavDestinationEvent>> =
        repository.getState().map { SingleEvent(NavDestinationEvent(it)) }.asLiveData()

    /** Loads the stored deep link into the repository, which posts it to [navEvents]. */
    fun refreshDestinations() {
        repository.resolveDeepLink(false)
    }
}
