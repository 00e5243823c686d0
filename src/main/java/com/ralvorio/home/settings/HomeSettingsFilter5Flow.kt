/*
 * Wraps upstream so each collect call filters through a new HomeSettingsFilter5Collector, removing
 * UserState.Loading instances before the caller sees them.
 */
package com.ralvorio.home.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilter5Flow(
  private val upstream: Flow<Any?>
) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(HomeSettingsFilter5Collector(collector))
  }
}
