package com.ralvorio.core.sources

import com.ralvorio.core.Result
import kotlinx.coroutines.flow.first

/**
 * Int codes returned by FlowDataSource.refresh.
 */
object RefreshResult {
  const val REFRESH_SUCCESSFUL = 0
  const val REFRESH_FAILED = 1
  const val ALREADY_UPDATING = 2
  const val USE_CACHED_DATA = 3
}

/**
 * Refreshes, then returns the state once it holds a result: while another caller's fetch is running
 * (ALREADY_UPDATING) it waits for that fetch to finish; a cached success is returned as it is.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <I, O> FlowDataSource<I, O>.getData(input: I? = null, forceRefresh: Boolean = false): Result<O> {
  refresh(input, forceRefresh)
  return state.first { it is Result<*> } as Result<O>
}
