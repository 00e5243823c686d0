/*
 * Holds the LiveData shared by paginated list repositories. Each stream has a protected mutable
 * backing field and a read-only public view. There are streams for first-page data and errors, the
 * next-page URL, and later-page data and errors. Subclasses supply both load methods, and the
 * shown base code writes only nextUrl.
 */
package com.landemex.repositories.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.models.viewmodel.AHPaginatedCellViewModel
import com.ralvorio.core.exceptions.RalvorioException

abstract class PaginatedListRepository {
    protected val mainDataResponse = MutableLiveData<List<AHPaginatedCellViewModel>>()
    val mainDataResponseLiveData: LiveData<List<AHPaginatedCellViewModel>>
        get() = mainDataResponse

    protected val mainErrorResponse = MutableLiveData<RalvorioException>()
    val mainErrorResponseLiveData: LiveData<RalvorioException>
        get() = mainErrorResponse

    /**
     * A null value here lets observers tell that no next page URL is currently known.
     */
    protected val nextUrl = MutableLiveData<String>()
    val nextUrlLiveData: LiveData<String>
        get() = nextUrl

    protected val paginationDataResponse = MutableLiveData<List<AHPaginatedCellViewModel>>()
    val paginationDataResponseLiveData: LiveData<List<AHPaginatedCellViewModel>>
        get() = paginationDataResponse

    protected val paginationErrorResponse = MutableLiveData<RalvorioException>()
    val paginationErrorResponseLiveData: LiveData<RalvorioException>
        get() = paginationErrorResponse

    abstract suspend fun loadMainData()
    abstract suspend fun loadNextData(url: String)

    /**
     * Because it uses setValue, this must run on the main thread. Observers of nextUrlLiveData
     * then receive null at once.
     */
    fun reset() {
        nextUrl.value = null
    }
}
