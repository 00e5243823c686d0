package com.ralvorio.ui.util.pagination

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class PaginatedViewModelUseCase<T>(
    dataSourceFactory: AHDataSourceFactory<*, T>,
    pageSize: Int = DEFAULT_PAGE_SIZE
) {

    companion object {
        private const val DEFAULT_PAGE_SIZE = 25
    }

    val eventSource = MutableLiveData<AHPaginatedEvent>()
    private val _events = MediatorLiveData<AHPaginatedEvent>()
    val events: MediatorLiveData<AHPaginatedEvent> = _events

    val listing: Listing<T>

    init {
        // Initial load asks for two pages, e.g. 50 items with the default 25; without placeholders
        // the list holds only loaded items.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize * 2)
            .setEnablePlaceholders(false)
            .build()
        // Loads run on the shared IO executor, off the main thread.
        val pagedList = LivePagedListBuilder(dataSourceFactory, config)
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
            .build()
        // Follows the network state of whichever data source is current.
        val networkState = dataSourceFactory.liveData.switchMap { it.itemsLiveData }
        // Invalidating the current source makes the builder create a new one; before any source
        // exists refresh does nothing.
        listing = Listing(
            pagedList = pagedList,
            networkState = networkState,
            refresh = { dataSourceFactory.liveData.value?.invalidate() }
        )
        // Events posted to eventSource are forwarded to the exposed events.
        events.addSource(eventSource) { _events.value = it }
    }

    /**
     * Adding the same LiveData again with a different observer throws.
     */
    fun <S> addEventSource(liveData: MutableLiveData<S>, onChanged: (S) -> Unit) {
        _events.addSource(liveData, onChanged)
    }

    /**
     * Same as addEventSource for any LiveData; the same LiveData can be added once.
     */
    fun <S> observe(liveData: LiveData<S>, onChanged: (S) -> Unit) {
        _events.addSource(liveData, onChanged)
    }

    fun refresh() = listing.refresh()

    /**
     * Posts through eventSource, so it reaches events like any other event.
     */
    fun sendEvent(event: AHPaginatedEvent) {
        eventSource.value = event
    }
}
