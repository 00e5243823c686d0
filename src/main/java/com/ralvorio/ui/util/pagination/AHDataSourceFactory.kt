package com.ralvorio.ui.util.pagination

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * dataSource builds a source from an optional starting key.
 */
class AHDataSourceFactory<K, T>(
    private val coroutineScope: CoroutineScope,
    private val dataSource: (K?) -> AHNetworkDataSource<K, T, *>
) {
    private val liveData = MutableLiveData<AHNetworkDataSource<K, T, *>>()
}
