package com.ralvorio.ui.util.pagination

/**
 * Posts an error state to the data source: [type] 0 reports an initial load error,
 * any other value a page load error.
 */
class NetworkErrorHandler(
    private val source: AHNetworkDataSource<*, *, *>,
    private val type: Int
) : (Throwable) -> Unit {
    /**
     * postValue allows calls from the fetch thread; only the latest value posted before the main
     * thread runs is delivered.
     */
    override fun invoke(error: Throwable) {
        when (type) {
            0 -> source.itemsLiveData.postValue(NetworkState.Error(error))
            else -> source.itemsLiveData.postValue(NetworkState.PageError(error))
        }
    }
}
