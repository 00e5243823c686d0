/*
 * Merges four response LiveData streams from a paginated list repository into a single events
 * stream for the UI, and starts first-page loads, next-page loads and full reloads. Data and
 * errors reach events only through the sources added in init, while the load methods post loading
 * or empty events themselves before calling the repository. Every event is posted with
 * setOnceThenNull.
 */
package com.landemex.models.viewmodel.common

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.landemex.models.viewmodel.AHPaginatedCellViewModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.models.viewmodel.common.AHPaginatedViewModel.PaginatedListEvents.EmptyList
import com.landemex.models.viewmodel.common.AHPaginatedViewModel.PaginatedListEvents.ShowMainData
import com.landemex.models.viewmodel.common.AHPaginatedViewModel.PaginatedListEvents.ShowMainError
import com.landemex.models.viewmodel.common.AHPaginatedViewModel.PaginatedListEvents.ShowMainLoading
import com.landemex.models.viewmodel.common.AHPaginatedViewModel.PaginatedListEvents.ShowPaginationData
import com.landemex.models.viewmodel.common.AHPaginatedViewModel.PaginatedListEvents.ShowPaginationError
import com.landemex.models.viewmodel.common.AHPaginatedViewModel.PaginatedListEvents.ShowPaginationLoading
import com.landemex.repositories.common.PaginatedListRepository
import com.landemex.util.extensions.setOnceThenNull
import com.ralvorio.core.exceptions.RalvorioException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class AHPaginatedViewModel(
    private val paginatedListRepository: PaginatedListRepository
) : StateHandlingBaseViewModel() {
    
    val events = MediatorLiveData<PaginatedListEvents>()

    init {
        // Null values from each source are ignored. ShowMainData pairs the items with the
        // repository's next URL as read when the main data arrives, so that value decides what
        // nextUrl the UI gets.
        events.addSource(paginatedListRepository.mainDataResponseLiveData) { response ->
            response?.let { responseData ->
                events.setOnceThenNull(ShowMainData(responseData, paginatedListRepository.nextUrlLiveData.value))
            }
        }
        events.addSource(paginatedListRepository.mainErrorResponseLiveData) { response ->
            response?.let { error ->
                events.setOnceThenNull(ShowMainError(error))
            }
        }
        events.addSource(paginatedListRepository.paginationDataResponseLiveData) { response ->
            response?.let { responseData ->
                events.setOnceThenNull(ShowPaginationData(responseData))
            }
        }
        events.addSource(paginatedListRepository.paginationErrorResponseLiveData) { response ->
            response?.let { error ->
                events.setOnceThenNull(ShowPaginationError(error))
            }
        }
    }

    /**
     * Each call launches a new coroutine in viewModelScope and returns its Job.
     */
    fun loadInitialData(pullToRefresh: Boolean = false) = viewModelScope.launch {
        // With pullToRefresh true, no ShowMainLoading is posted, but the main load still runs.
        if (!pullToRefresh) {
            events.setOnceThenNull(ShowMainLoading)
        }
        paginatedListRepository.loadMainData()
    }

    fun loadPaginationData() = viewModelScope.launch {
        // When the next URL is null, no loading event is posted and no request is made, so calling
        // this after the last page does nothing.
        paginatedListRepository.nextUrlLiveData.value?.let { url ->
            events.setOnceThenNull(ShowPaginationLoading)
            paginatedListRepository.loadNextData(url)
        }
    }

    /**
     * The repository is reset before EmptyList is posted. loadInitialData then runs with its
     * default false, so ShowMainLoading follows EmptyList, inside a second launched coroutine.
     */
    fun reloadList() = viewModelScope.launch {
        paginatedListRepository.reset()
        events.setOnceThenNull(EmptyList)
        loadInitialData()
    }

    /**
     * Main events cover the first page, pagination events cover later pages, and EmptyList is
     * posted only by reloadList.
     */
    sealed class PaginatedListEvents {
        object ShowMainLoading : PaginatedListEvents()
        data class ShowMainError(val error: RalvorioException) : PaginatedListEvents()
        data class ShowMainData(val items: List<AHPaginatedCellViewModel>, val nextUrl: String?) : PaginatedListEvents()
        object ShowPaginationLoading : PaginatedListEvents()
        data class ShowPaginationError(val error: RalvorioException) : PaginatedListEvents()
        data class ShowPaginationData(val items: List<AHPaginatedCellViewModel>) : PaginatedListEvents()
        object EmptyList : PaginatedListEvents()
    }
}
