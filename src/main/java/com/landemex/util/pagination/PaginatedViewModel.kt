/*
 * Lets a view model expose paging by forwarding listing, events, setEvent and refresh to one
 * PaginatedViewModelUseCase, so implementers supply only that use case.
 */
package com.landemex.util.pagination

import androidx.lifecycle.LiveData
import com.landemex.util.livedata.SingleEvent

interface PaginatedViewModel<T : Any> {
    val paginatedViewModelUseCase: PaginatedViewModelUseCase<T>
    val listing: Listing<T>
        get() = paginatedViewModelUseCase.listing
    val eventsLiveData: LiveData<SingleEvent<AHPaginatedEvent>>
        get() = paginatedViewModelUseCase.eventsLiveData

    fun setEvent(event: AHPaginatedEvent) = paginatedViewModelUseCase.setEvent(event)

    fun refreshData() = paginatedViewModelUseCase.listing.refresh()
}
