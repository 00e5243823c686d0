package com.ralvorio.core.sources

import com.ralvorio.core.Loadable
import com.ralvorio.core.Loadable.Initial
import com.ralvorio.core.Loadable.Loading
import kotlinx.coroutines.flow.FlowCollector

// Takes a FlowCollector of T, but actually examines if it is a Loadable<T>;  if neither Loading or Initial, will pass on to collector.emit(value)
internal class DataFilterCollector<in T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Upstream must emit Loadable values; anything else fails this cast with ClassCastException.
    when (value as Loadable<*>) {
      is Loading, is Initial -> Unit
      else -> downstream.emit(value)
    }
  }
}
