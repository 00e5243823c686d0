package com.ralvorio.ui.util.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Paginated DataSource that loads Items from network
 * @param K : pageKey
 * @param T : item
 * @param R : network response
 */
abstract class AHNetworkDataSource<K, T, R>(private val scope: CoroutineScope) : PageKeyedDataSource<K, T>() {
    /**
     * Load state of this source: Loading/Loaded/Empty/Error for the first page, the Page* states for later pages.
     */
    val itemsLiveData = MutableLiveData<NetworkState>()

    /**
     * Function used to fetch the Items from Network
     */
    protected abstract val fetchFunction: suspend (key: K?, itemsPerPage: Int) -> Try<R>

    /**
     * Function used to map the network response to items response
     */
    protected abstract val responseMapper: Try<R>.() -> PaginatedNetworkResponse

    /**
     * Fetches a page for [key] and reports either the mapped items with the next key or the failure.
     */
    fun getItems(key: K?, itemsPerPage: Int, onSuccess: (List<T>, K?) -> Unit, onError: (RalvorioException) -> Unit) {
        // Results arrive on the scope's dispatcher. If the scope is cancelled first, neither
        // callback runs.
        scope.launch {
            when (val fetchResult = fetchFunction(key, itemsPerPage)) {
                is Try.Success -> {
                    // responseMapper receives the whole Try, not only the success value.
                    val networkResponse = responseMapper(fetchResult)
                    // The mapped next key is always passed on, and an empty page still reports
                    // success.
                    onSuccess(networkResponse.value, networkResponse.key)
                }
                is Try.Failure -> {
                    onError(fetchResult.exception)
                }
            }
        }
    }

    /**
     * The first page is fetched with a null key; a failure is reported through itemsLiveData only.
     */
    override fun loadInitial(params: LoadInitialParams<K>, callback: LoadInitialCallback<K, T>) {
        itemsLiveData.postValue(NetworkState.Loading)
        getItems(null, params.requestedLoadSize, { items, nextKey ->
            callback.onResult(items, null, nextKey)
            itemsLiveData.postValue(if (items.isEmpty()) NetworkState.Empty else NetworkState.Loaded)
        }, { itemsLiveData.postValue(NetworkState.Error(it)) })
    }

    override fun loadBefore(params: LoadParams<K>, callback: LoadCallback<K, T>) {
    }

    /**
     * A null next key from the mapper ends the list.
     */
    override fun loadAfter(params: LoadParams<K>, callback: LoadCallback<K, T>) {
        itemsLiveData.postValue(NetworkState.PageLoading)
        getItems(params.key, params.requestedLoadSize, { items, nextKey ->
            callback.onResult(items, nextKey)
            itemsLiveData.postValue(if (items.isEmpty()) NetworkState.PageEmpty else NetworkState.PageLoaded)
        }, { itemsLiveData.postValue(NetworkState.PageError(it)) })
    }

    /**
     * Inner, so it uses the K and T of the enclosing source.
     */
    inner class PaginatedNetworkResponse(
        val key: K?,
        val value: List<T>,
    )
}
