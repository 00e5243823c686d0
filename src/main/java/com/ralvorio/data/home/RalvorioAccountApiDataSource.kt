package com.ralvorio.data.home

import com.ralvorio.data.home.state.RalvorioAccountApiState
import kotlinx.coroutines.flow.Flow

/**
 * New collectors immediately get the latest loaded account state.
 */
interface RalvorioAccountApiDataSource {
  val ralvorioAccountFlow: Flow<RalvorioAccountApiState>

  /** Reloads the account unless it loaded moments ago; invalidateCache reloads whatever its age. */
  suspend fun refreshRalvorioAccount(invalidateCache: Boolean)
}
