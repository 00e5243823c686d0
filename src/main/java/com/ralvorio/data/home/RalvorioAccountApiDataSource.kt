package com.ralvorio.data.home

import com.ralvorio.data.home.state.RalvorioAccountApiState
import kotlinx.coroutines.flow.StateFlow

/**
 * As a StateFlow, new collectors immediately get the latest account state.
 */
interface RalvorioAccountApiDataSource {
  val ralvorioAccountFlow: StateFlow<RalvorioAccountApiState>
}
