/*
 * Builds the paging pipeline from a data source factory and holds the event stream that a
 * paginated fragment reads. The init block configures LivePagedListBuilder and follows the current
 * data source's network state. It also wires refresh to invalidating that source. Events set
 * through setEvent reach observers through a mediator, which other LiveData can also feed.
 */
package com.landemex.util.pagination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent

class PaginatedViewModelUseCase<T : Any>(
    dataSourceFactory: AHDataSourceFactory<*, T>,
    pageSize: Int = 25
) {
    val listing: Listing<T>

    private val _eventsLiveData = MutableLiveData<SingleEvent<AHPaginatedEvent>>()

    private val _mediatorLiveData = MediatorLiveData<SingleEvent<AHPaginatedEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<AHPaginatedEvent>> = _mediatorLiveData

    init {
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(pageSize * 2)
            .build()

        val livePagedList = LivePagedListBuilder(dataSourceFactory, config).build()

        // follows the network state of the current data source
        val switchMap: LiveData<NetworkState> = dataSourceFactory.sourceLiveData.switchMap { source ->
            source.networkState
        }

        // Invalidating the current source makes LivePagedListBuilder create a fresh one and reload
        // from the start; if no source has been published yet, nothing happens.
        val refreshTrigger: () -> Unit = { dataSourceFactory.sourceLiveData.value?.invalidate() }

        listing = Listing(
            pagedList = livePagedList,
            networkState = switchMap,
            refresh = refreshTrigger
        )

        _mediatorLiveData.addSource(_eventsLiveData) {
            _mediatorLiveData.value = it
        }
    }

    /**
     * Extra sources only run onChanged; they emit nothing to observers unless onChanged calls
     * setEvent.
     */
    fun <V> addEventLiveData(liveData: LiveData<V>, onChanged: (V) -> Unit) {
        _mediatorLiveData.addSource(liveData) {
            onChanged(it)
        }
    }

    fun setEvent(event: AHPaginatedEvent) {
        _eventsLiveData.setSingleEvent(event)
    }
}
