/*
 * Passes downstream only values that are some Result, whatever the type argument; null and
 * non-Result values are discarded.
 */
package com.ralvorio.home.settings

import com.ralvorio.core.Result
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilterIsInstance2Collector(
  private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    if (value is Result<*>) {
      downstream.emit(value)
    }
  }
}
