package com.ralvorio.data.home

import kotlinx.coroutines.withContext

/**
 * Runs refreshResults for the event in the context of the repository's coroutineScope and suspends
 * until it finishes.
 */
internal suspend inline fun HomeRepositoryImpl.refresh(event: UserStateEvent) {
    withContext(coroutineScope.coroutineContext) {
        refreshResults(event)
    }
}
