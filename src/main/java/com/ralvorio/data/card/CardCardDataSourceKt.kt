@file:JvmName("CardCardDataSourceKt")

package com.ralvorio.data.card

import com.ralvorio.core.Result
import com.ralvorio.data.card.models.HomeScreenDetails
import com.ralvorio.data.card.state.CardUserStatusState
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Gets the card's home screen information. If all is well, waits for the data to be obtained,
 * then returns the [HomeScreenDetails] Otherwise, it returns the [Exception] that causes
 * this to fail.
 */
suspend fun CardCardDataSource.getHomeScreenDetails(): Result<HomeScreenDetails> {
    // Unforced, so existing Success data is reused without a fetch.
    refresh(false)
    // Skipping Loading makes callers whose refresh was skipped wait for the running fetch's
    // Success or Error.
    return when (val state = observeUserStatus().filter { it !is CardUserStatusState.Loading }.first()) {
        is CardUserStatusState.Success -> Result.Success(state.data)
        is CardUserStatusState.Error -> Result.Failure(state.exception)
        else -> error("unknown state")
    }
}
