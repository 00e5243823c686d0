/*
 * Declares flows for account state and routing info, plus suspending calls to fetch routing info
 * and to refresh, which invalidates the cache by default.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import com.ralvorio.data.home.state.RalvorioAccountState

import kotlinx.coroutines.flow.Flow

interface RalvorioAccountDataSource {
  val ralvorioAccountState: Flow<RalvorioAccountState>
  val ralvorioAccountRoutingInfoStateFlow: Flow<RalvorioAccountRoutingInfoState>
  suspend fun fetchRalvorioAccountRoutingInfo()
  suspend fun refresh(invalidateCache: Boolean = true)
}
