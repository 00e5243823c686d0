package com.ralvorio.data.home

import kotlinx.coroutines.launch

/**
 * invoke returns the Job at once; the refresh runs in source.scope.
 */
internal class HomeStateLauncher(private val source: HomeApiDataSource) {
    // Refreshes every part of the home state in one call, keeping the cache.
    internal operator fun invoke() = source.scope.launch {
        val event = UserStateEvent(true, true, true, true, true, true, true, true)
        source.refresh(event, false)
    }
}
