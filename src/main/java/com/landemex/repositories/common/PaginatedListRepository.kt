package com.landemex.repositories.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.models.viewmodel.AHPaginatedCellViewModel
import com.android.volley.VolleyError

abstract class PaginatedListRepository {
    protected val mainDataResponse = MutableLiveData<List<AHPaginatedCellViewModel>>()
    val mainDataResponseLiveData: LiveData<List<AHPaginatedCellViewModel>>
        get() = mainDataResponse

    protected val mainErrorResponse = MutableLiveData<VolleyError>()
    val mainErrorResponseLiveData: LiveData<VolleyError>
        get() = mainErrorResponse

    protected val nextUrl = MutableLiveData<String>()
    val nextUrlLiveData: LiveData<String>
        get() = nextUrl

    protected val paginationDataResponse = MutableLiveData<List<AHPaginatedCellViewModel>>()
    val paginationDataResponseLiveData: LiveData<List<AHPaginatedCellViewModel>>
        get() = paginationDataResponse

    protected val paginationErrorResponse = MutableLiveData<VolleyError>()
    val paginationErrorResponseLiveData: LiveData<VolleyError>
        get() = paginationErrorResponse

    abstract fun loadMainData()
    abstract fun loadNextData(url: String)

    fun reset() {
        nextUrl.value = null
    }
}
