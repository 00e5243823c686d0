package com.ralvorio.core.sources

/**
 * Int codes returned by FlowDataSource.refresh.
 */
object RefreshResult {
  const val REFRESH_SUCCESSFUL = 0
  const val REFRESH_FAILED = 1
  const val ALREADY_UPDATING = 2
  const val USE_CACHED_DATA = 3
}
