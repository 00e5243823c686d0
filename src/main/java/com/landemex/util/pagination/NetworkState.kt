/*
 * States of list loading: the unprefixed ones describe the first load, the Page ones later pages;
 * error states carry their throwable.
 */
package com.landemex.util.pagination

sealed class NetworkState {
    // initial
    object Loading : NetworkState()
    object Loaded : NetworkState()
    object Empty : NetworkState()
    class Error(val throwable: Throwable) : NetworkState()

    // paginated
    object PageLoading : NetworkState()
    object PageLoaded : NetworkState()
    object PageEmpty : NetworkState()
    class PageError(val throwable: Throwable) : NetworkState()
}
