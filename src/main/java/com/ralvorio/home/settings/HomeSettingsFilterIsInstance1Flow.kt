/*
 * Wraps upstream so each collect call filters through a new
 * HomeSettingsFilterIsInstance1Collector, letting only Result.Success values reach the caller's
 * collector.
 */
package com.ralvorio.home.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilterIsInstance1Flow(
  private val upstream: Flow<Any?>
) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(HomeSettingsFilterIsInstance1Collector(collector))
  }
}
