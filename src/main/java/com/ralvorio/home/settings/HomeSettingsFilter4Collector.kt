/*
 * Forwards each value downstream unless it equals UserState.Loading; this is an equality check,
 * not a type test, so null passes through.
 */
package com.ralvorio.home.settings

import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilter4Collector(
  private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    if (value != UserState.Loading) {
      downstream.emit(value)
    }
  }
}
