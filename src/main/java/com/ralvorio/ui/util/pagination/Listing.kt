/*
 * Bundles a paged list, its network state and a refresh callback.
 */
package com.ralvorio.ui.util.pagination

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class Listing<T>(
    val pagedList: LiveData<PagedList<T>?>,
    val networkState: LiveData<NetworkState>,
    val refresh: () -> Unit
)
