/*
 * Forwards each value downstream unless it is an instance of UserState.Loading; this is a type
 * test rather than equality, and null passes.
 */
package com.ralvorio.home.settings

import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilter5Collector(
  private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    if (value !is UserState.Loading) {
      downstream.emit(value)
    }
  }
}
