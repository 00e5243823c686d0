/*
 * Load states for the first load, with Page-prefixed counterparts for later pages; error states
 * carry their throwable.
 */
package com.ralvorio.ui.util.pagination

sealed class NetworkState {
    object Empty : NetworkState()
    class Error(val throwable: Throwable) : NetworkState()
    object Loaded : NetworkState()
    object Loading : NetworkState()
    object PageEmpty : NetworkState()
    class PageError(val throwable: Throwable) : NetworkState()
    object PageLoaded : NetworkState()
    object PageLoading : NetworkState()
}
