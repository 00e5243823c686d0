/*
 * Wraps upstream so each collect call filters through a new
 * HomeSettingsFilterIsInstance2Collector, letting only Result values reach the caller's collector.
 */
package com.ralvorio.home.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilterIsInstance2Flow(
  private val upstream: Flow<Any?>
) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(HomeSettingsFilterIsInstance2Collector(collector))
  }
}
