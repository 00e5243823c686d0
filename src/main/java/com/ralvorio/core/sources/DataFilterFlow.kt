package com.ralvorio.core.sources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataFilterFlow<T> internal constructor(private val upstream: Flow<T>) : Flow<T> {

  // Passes on only the values that are neither loading nor initial.
  override suspend fun collect(collector: FlowCollector<T>) {
    // Each collection wraps its own collector, so filtering is applied separately for every
    // collector.
    upstream.collect(DataFilterCollector(collector))
  }
}
