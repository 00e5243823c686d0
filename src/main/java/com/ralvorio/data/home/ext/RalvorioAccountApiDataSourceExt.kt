/*
 * Suspends until the account flow emits a state other than Loading, then maps that first settled
 * state to a Result: Error becomes Failure with its reason, and Data becomes Success.
 */
package com.ralvorio.data.home.ext

import com.ralvorio.core.Result
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.state.RalvorioAccountApiState
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

suspend fun RalvorioAccountApiDataSource.getRalvorioAccountModel(): Result<RalvorioAccountApiModel> {
    // first() throws if the flow completes having emitted only Loading, and any other non-Loading
    // state type reaches the else branch and throws IllegalStateException.
    return when (val state = ralvorioAccountFlow.filter { it != RalvorioAccountApiState.Loading }.first()) {
        is RalvorioAccountApiState.Error -> Result.Failure(state.reason)
        is RalvorioAccountApiState.Data -> Result.Success(state.data)
        else -> error("unknown state")
    }
}
