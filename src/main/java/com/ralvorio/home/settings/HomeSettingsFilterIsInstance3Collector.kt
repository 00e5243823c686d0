/*
 * Forwards a value downstream only when it is a Result of any type argument; null and anything
 * else are dropped.
 */
package com.ralvorio.home.settings

import com.ralvorio.core.Result
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilterIsInstance3Collector(
  private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    if (value is Result<*>) {
      downstream.emit(value)
    }
  }
}
