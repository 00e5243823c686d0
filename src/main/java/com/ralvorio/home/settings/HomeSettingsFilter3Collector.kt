/*
 * Forwards each value to the downstream collector unless it is a
 * RalvorioAccountRoutingInfoState.Loading instance, so null and every other value pass through.
 */
package com.ralvorio.home.settings

import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilter3Collector(
  private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    if (value !is RalvorioAccountRoutingInfoState.Loading) {
      downstream.emit(value)
    }
  }
}
