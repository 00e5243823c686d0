package com.ralvorio.core.sources

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.StateFlow

/**
 * A flow based implementation of a data source backend that makes sure multiple calls to
 * [refresh] do not overlap each other.
 */
interface FlowDataSource<I, O> {
  /**
   * Starts as Initial; a Loading value marks a fetch in progress.
   */
  val state: StateFlow<Loadable<O>>

  /**
   * Makes sure queries are not overlapping each other.
   */
  suspend fun refresh(
      input: I? = null,
      forceRefresh: Boolean = false
  ): Int
}
