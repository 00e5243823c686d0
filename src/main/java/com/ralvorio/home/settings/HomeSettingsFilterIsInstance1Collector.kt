/*
 * Passes downstream only values that are a Result.Success with any type argument; null and every
 * other value are discarded.
 */
package com.ralvorio.home.settings

import com.ralvorio.core.Result
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilterIsInstance1Collector(
  private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    if (value is Result.Success<*>) {
      downstream.emit(value)
    }
  }
}
