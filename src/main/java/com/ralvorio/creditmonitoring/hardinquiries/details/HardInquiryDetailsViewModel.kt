/*
 * Builds the details screen state once, when the view model is constructed, from a DTO supplied at
 * creation time. The DTO's inquiry fields are copied into a list-item model with a fixed title,
 * and the phone is formatted with US rules. Analytics comes from dependency injection. The view
 * collects state, and nothing in this class emits a new value afterward.
 */
package com.ralvorio.creditmonitoring.hardinquiries.details

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.ViewModel
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListItemModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

class HardInquiryDetailsViewModel @AssistedInject constructor(
    @Assisted dto: HardInquiriesDetailDto,
    internal val creditMonitoringAnalytics: CreditMonitoringAnalytics
) : ViewModel() {

    /**
     * Callers create the view model through this factory because the DTO is a runtime value, not a
     * binding in the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(data: HardInquiriesDetailDto): HardInquiryDetailsViewModel
    }

    /**
     * The title is a fixed English literal rather than a string resource. A null from formatNumber
     * becomes "", which the view reads as "no phone".
     */
    internal val state = MutableStateFlow(HardInquiriesListItemModel(
        title = "Hard Inquiry",
            id = dto.hardInquiryItem.id,
            phone = PhoneNumberUtils.formatNumber(dto.hardInquiryItem.phone, "US") ?: "",
            inquiryType = dto.hardInquiryItem.inquiryType,
            inquirer = dto.hardInquiryItem.inquirer,
            date = dto.hardInquiryItem.date,
            formattedAddress = dto.hardInquiryItem.address
    ))

}
