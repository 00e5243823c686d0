/*
 * Wraps upstream so each collect call filters through a new
 * HomeSettingsFilterIsInstance3Collector, so only Result values reach the caller's collector.
 */
package com.ralvorio.home.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilterIsInstance3Flow(
  private val upstream: Flow<Any?>
) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(HomeSettingsFilterIsInstance3Collector(collector))
  }
}
