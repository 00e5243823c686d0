/*
 * Bundles a paged list, its load state, and a refresh action for one list.
 */
package com.landemex.util.pagination

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refresh: () -> Unit
)
