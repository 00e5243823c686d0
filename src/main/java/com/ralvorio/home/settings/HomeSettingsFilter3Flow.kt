/*
 * Wraps upstream so each collect call feeds a new HomeSettingsFilter3Collector around the caller's
 * collector, dropping RalvorioAccountRoutingInfoState.Loading values.
 */
package com.ralvorio.home.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilter3Flow(
  private val upstream: Flow<Any?>
) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(HomeSettingsFilter3Collector(collector))
  }
}
