/*
 * Declares an account source that exposes its current state as a StateFlow and routing-info
 * updates as a nullable flow, with load and refresh calls returning untyped results.
 */
package com.ralvorio.domain.home

import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import com.ralvorio.data.home.state.RalvorioAccountState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface RalvorioAccountDataSource {
    suspend fun loadAccountState(): Any
    suspend fun refresh(forceRefresh: Boolean): Any
    val accountStateFlow: StateFlow<RalvorioAccountState>
    val accountStateUpdates: Flow<RalvorioAccountRoutingInfoState?>
}
