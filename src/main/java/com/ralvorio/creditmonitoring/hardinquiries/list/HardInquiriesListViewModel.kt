package com.ralvorio.creditmonitoring.hardinquiries.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditMonitoringHardInquiriesRepository
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiriesDetailDto
import com.ralvorio.tracking.models.UserViewedScreenParameters
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HardInquiriesListViewModel @AssistedInject constructor(
    private val repository: CreditMonitoringHardInquiriesRepository,
    private val analytics: CreditMonitoringAnalytics,
) : ViewModel() {

    /**
     * Eagerly starts collecting at creation, so the value stays current with no observers; it
     * stays Loading until the repository first emits.
     */
    val uiState = repository.getCreditHardInquiriesList()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            Loadable.Loading()
        )

    init {
        viewModelScope.launch {
            // This runs after uiState is set up, so the forced refresh lands on a flow that is
            // already being collected.
            repository.dataSource.refresh(forceRefresh = true)
        }
    }

    fun trackScreenView() {
        analytics.trackScreenViewed(
            screenName = UserViewedScreenParameters.ScreenName.HardInquiries,
            customParams = mapOf("hardInquiries" to (uiState.value as? Result.Success<HardInquiriesListViewState>)?.data?.list?.size)
        )
    }

    sealed class HardInquiryListViewEvent {
        object OnErrorCtaClicked : HardInquiryListViewEvent()
        data class OnHardInquiryDetailsClicked(val dto: HardInquiriesDetailDto) : HardInquiryListViewEvent()
    }

    private val mutableEvents: MutableLiveData<HardInquiryListViewEvent> = MutableLiveData()
    val events: LiveData<HardInquiryListViewEvent> = mutableEvents

}
