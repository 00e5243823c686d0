package com.ralvorio.ui.util.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope

/**
 * dataSource builds a source bound to coroutineScope; each invalidation asks for a new one, and
 * liveData holds the current source.
 */
class AHDataSourceFactory<K, T>(
    private val coroutineScope: CoroutineScope,
    private val dataSource: (CoroutineScope) -> AHNetworkDataSource<K, T, *>
) : DataSource.Factory<K, T>() {
    val liveData = MutableLiveData<AHNetworkDataSource<K, T, *>>()

    override fun create(): DataSource<K, T> {
        val source = dataSource(coroutineScope)
        liveData.postValue(source)
        return source
    }
}
