/*
 * Paging factory that builds a fresh network source from the given scope each time the paging
 * library calls create.
 */
package com.landemex.util.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import kotlinx.coroutines.CoroutineScope

class AHDataSourceFactory<K : Any, T : Any>(
        val coroutineScope: CoroutineScope,
        val dataSource: (CoroutineScope) -> AHNetworkDataSource<K, T, *>
) :
        DataSource.Factory<K, T>() {
    val sourceLiveData = MutableLiveData<AHNetworkDataSource<K, T, *>>()

    override fun create(): DataSource<K, T> {
        val source = dataSource.invoke(coroutineScope)
        // Publishes each new source so observers can follow its state or invalidate it.
        sourceLiveData.postValue(source)
        return source
    }
}
