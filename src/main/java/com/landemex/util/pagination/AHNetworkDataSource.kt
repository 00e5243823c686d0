/*
 * Page-keyed paging source that fetches each page through a suspend call supplied by a subclass.
 * The subclass's mapper turns the result into a next key and an item list. loadInitial and
 * loadAfter both run getItems in the given scope and report loading, empty, loaded or error states
 * through networkState.
 */
package com.landemex.util.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.ralvorio.core.Try

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class AHNetworkDataSource<K : Any, T : Any, R>(
        private val scope: CoroutineScope
) : PageKeyedDataSource<K, T>() {

    val networkState = MutableLiveData<NetworkState>()

    abstract val mapper: (Try.Success<R>) -> PaginatedNetworkResponse

    abstract val networkCall: suspend (paginationKey: K, limit: Int) -> Try<R>

    abstract val initialKey: K

    final override fun loadInitial(
            params: LoadInitialParams<K>,
            callback: LoadInitialCallback<K, T>
    ) {
        networkState.postValue(NetworkState.Loading)
        getItems(
                initialKey,
                params.requestedLoadSize,
                { items, page ->
                    callback.onResult(items, null, page)
                    // An empty first page posts Empty rather than Loaded, so the UI can show an
                    // empty state.
                    if (items.isEmpty())
                        networkState.postValue(NetworkState.Empty)
                    else networkState.postValue(NetworkState.Loaded)
                },
                {
                    networkState.postValue(NetworkState.Error(it))
                }
        )
    }

    override fun loadBefore(params: LoadParams<K>, callback: LoadCallback<K, T>) {
    }

    final override fun loadAfter(params: LoadParams<K>, callback: LoadCallback<K, T>) {
        networkState.postValue(NetworkState.PageLoading)
        getItems(
                params.key,
                params.requestedLoadSize,
                { items, page ->
                    callback.onResult(items, page)
                    if (items.isEmpty())
                        networkState.postValue(NetworkState.PageEmpty)
                    else networkState.postValue(NetworkState.PageLoaded)
                },
                {
                    networkState.postValue(NetworkState.PageError(it))
                }
        )
    }

    /**
     * Runs inside a coroutine, so state updates use postValue. A failure reaches only
     * errorCallback, and the paging callback gets no result.
     */
    private fun getItems(
            lastTimeStamp: K,
            pageSize: Int,
            callback: (List<T>, K?) -> Unit,
            errorCallback: (Throwable) -> Unit
    ) = scope.launch {
        when (val response = networkCall(lastTimeStamp, pageSize)) {
            is Try.Success -> {
                // A null key from the mapper marks the last page, and the paging library then
                // stops calling loadAfter.
                val (key, value) = mapper(response)
                callback(value, key)
            }
            is Try.Failure -> errorCallback(response.exception)
        }
    }

    inner class PaginatedNetworkResponse(val key: K?, val value: List<T>) {
        operator fun component1() = key

        operator fun component2() = value
    }
}
