/*
 * Converts each loadable hard inquiries response into a loadable list view state and passes it to
 * a downstream collector. On success, each inquiry becomes a list item with its index as id, a US
 * English short date and a two-line address. The title carries the inquiry count. Failure keeps
 * the same error, while loading and initial states are re-created as fresh instances.
 * HardInquiriesMapFlow creates one collector per collection.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.CreditMonitoringUtils
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListItemModel
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewState
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse
import com.ralvorio.ui.util.style.StyleableText
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

internal class HardInquiriesMapCollector(
    private val downstream: FlowCollector<Loadable<HardInquiriesListViewState>>
): FlowCollector<Loadable<GetHardInquiriesResponse>> {
    
    override suspend fun emit(value: Loadable<GetHardInquiriesResponse>) {
        val result: Loadable<HardInquiriesListViewState> = when(value) {
            is Result.Success -> Result.Success(
                HardInquiriesListViewState(
                    list = value.data.hardInquiries.mapIndexed { index, hardInquiry -> 
                        val localDate = with(LocalDate.parse(CreditMonitoringUtils.replaceTSeparator(hardInquiry.hardInquiryDate))) { 
                            "${month.getDisplayName(TextStyle.SHORT, Locale.US)} $dayOfMonth, $year"
                        }
                        // The id is the inquiry's position in the response list, so it is unique
                        // within one emission but changes if the order changes. The date reads as
                        // the short month name, then the unpadded day, a comma and the year. If
                        // LocalDate.parse fails on the cleaned date string, it throws out of emit.
                        HardInquiriesListItemModel(
                            title = hardInquiry.companyName,
                            id = index,
                            phone = hardInquiry.companyPhoneNumber,
                            inquiryType = hardInquiry.companyType,
                            inquirer = hardInquiry.companyName,
                            date = localDate,
                            formattedAddress = with(hardInquiry.companyAddress) {
                                // The address has the form street, then a space and street2 when
                                // present, then a space and a newline, then city, a comma, state,
                                // a space and zipCode. Only street2 is checked for null.
                                StringBuilder()
                                    .append(street)
                                    .apply {
                                        if (street2 != null) {
                                            append(" ")
                                            append(street2)
                                        }
                                    }
                                    .append(" \n")
                                    .append(city)
                                    .append(", ")
                                    .append(state)
                                    .append(" ")
                                    .append(zipCode)
                                    .toString()
                            }
                        )
                    },
                    title = StyleableText.Builder(R.string.creditMonitoring_hardInquiriesDisclosure)
                        .addArgs(value.data.hardInquiries.size)
                        .build()
                )
            )
            is Result.Failure -> Result.Failure(value.error)
            is Loadable.Loading -> Loadable.Loading()
            is Loadable.Initial -> Loadable.Initial()
        }
        // This emits inside the upstream collect, so a suspended downstream holds back the
        // upstream, and mapping errors propagate to it.
        downstream.emit(result)
    }
}
