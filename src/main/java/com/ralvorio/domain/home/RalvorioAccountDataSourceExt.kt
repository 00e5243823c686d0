package com.ralvorio.domain.home

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.state.RalvorioAccountState
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

// Refreshes the account, then waits for the first state that is not loading.
suspend fun RalvorioAccountDataSource.getRalvorioAccountStateData(): Result<RalvorioAccountState> {
    // Requested without forcing; the wait below skips any Loading value.
    refresh(false)

    // A missing error reason becomes a generic RalvorioException; any other state throws.
    return when (val ralvorioAccountState =
        accountStateFlow.filter { it != RalvorioAccountState.Loading }.first()
    ) {
        is RalvorioAccountState.Data -> Result.Success(ralvorioAccountState)
        is RalvorioAccountState.Error ->
            Result.Failure(ralvorioAccountState.reason ?: RalvorioException("Unknown Error"))
        else -> throw IllegalStateException("unknown state")
    }
}
