/*
 * Wraps upstream so each collect call filters through a new HomeSettingsFilter4Collector, removing
 * values equal to UserState.Loading.
 */
package com.ralvorio.home.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HomeSettingsFilter4Flow(
  private val upstream: Flow<Any?>
) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(HomeSettingsFilter4Collector(collector))
  }
}
