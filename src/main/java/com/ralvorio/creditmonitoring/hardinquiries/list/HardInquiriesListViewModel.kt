/*
 * Exposes hard inquiries from the repository as a state flow that starts as Loading, and forces a
 * refresh at creation and on request. Row taps are tracked and turned into a one-shot event that
 * carries that row's details, read from events. Taps and screen views use only uiState's current
 * value.
 */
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
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HardInquiriesListViewModel @AssistedInject constructor(
    private val repository: CreditMonitoringHardInquiriesRepository,
    internal val analytics: CreditMonitoringAnalytics,
) : ViewModel() {

    /**
     * Declared before init, so collection starts before the first refresh is launched; Eagerly
     * keeps it collecting with no observer until viewModelScope ends.
     */
    val uiState = repository.getCreditHardInquiriesList()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            Loadable.Loading()
        )

    init {
        viewModelScope.launch {
            repository.dataSource.refresh(forceRefresh = true)
        }
    }

    /**
     * Repeats the init refresh; each call launches its own coroutine, so rapid calls can overlap.
     */
    fun getHardInquiries() {
        viewModelScope.launch {
            repository.dataSource.refresh(forceRefresh = true)
        }
    }

    /**
     * Ignored unless the state is a success. position is zero-based and must be within data.list;
     * analytics logs it one-based, so 0 becomes "1".
     */
    fun onHardInquiryClicked(position: Int) {
        val value = uiState.value
        if (value is Result.Success<HardInquiriesListViewState>) {
            CreditMonitoringAnalytics.trackElementInteractionByName(
                analytics,
                UserViewedScreenParameters.ScreenName.HardInquiries.value,
                (position + 1).toString(),
            )
            // The row is copied into a parcelable HardInquiryItem, with formattedAddress becoming
            // address.
            val item = value.data.list[position]
            mutableEvents.setSingleEventValue(
                HardInquiryListViewEvent.OnHardInquiryDetailsClicked(
                    HardInquiriesDetailDto(
                        HardInquiryItem(
                            item.id,
                            item.phone,
                            item.inquiryType,
                            item.inquirer,
                            item.date,
                            item.formattedAddress,
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * The count is null unless the state is a success, for example while Loading.
     */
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

    /**
     * Written by onHardInquiryClicked; events exposes it read-only.
     */
    internal val mutableEvents: MutableLiveData<SingleEvent<HardInquiryListViewEvent>> = MutableLiveData()
    val events: LiveData<SingleEvent<HardInquiryListViewEvent>> = mutableEvents

}
