/*
 * Builds the dates offered for the first transfer from funnel data and saves them, with the stored
 * skip count, into the selector view model's saved state, whose LiveData then feeds the picker.
 * The computed first transfer is always the first option. Weekly and biweekly schedules add one
 * and two weeks later. Monthly adds one and two months later. Any other schedule offers only the
 * first date.
 */
package com.ralvorio.savings.automation.setup.date

import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.data.savings.funnel.FunnelData
import java.time.temporal.TemporalAdjusters

class DateSelectorCallback(
    private val dialog: AutomaticDateSelectorDialog
) : (FunnelData) -> Unit {

    override fun invoke(data: FunnelData) {
        // Without a computed first transfer the existing state is left unchanged.
        val firstTransfer = data.firstTransferModel.firstTransfer ?: return

        val viewModel = dialog.dateSelectorViewModel

        val dateOptions = mutableListOf(firstTransfer)

        val defaultTransferSkips = data.firstTransferModel.firstTransferSkips

        when (data.scheduleType) {
            // Biweekly also steps by single weeks.
            ScheduleType.BIWEEKLY,
            ScheduleType.WEEKLY -> {
                dateOptions.add(firstTransfer.plusWeeks(1))
                dateOptions.add(firstTransfer.plusWeeks(2))
            }
            ScheduleType.MONTHLY -> {
                // plusMonths clamps to the month's length. For LastDay the result then moves to
                // month end: Apr 30 plus one month gives May 30, adjusted to May 31.
                dateOptions.add(firstTransfer
                    .plusMonths(1)
                    .with {
                        if (data.scheduleDay == ScheduleDay.LastDay) {
                            it.with(TemporalAdjusters.lastDayOfMonth())
                        } else {
                            it
                        }
                    })
                dateOptions.add(firstTransfer
                    .plusMonths(2)
                    .with {
                        if (data.scheduleDay == ScheduleDay.LastDay) {
                            it.with(TemporalAdjusters.lastDayOfMonth())
                        } else {
                            it
                        }
                    })
            }
            else -> {
                // Only the first transfer date is offered.
            }
        }

        val savedStateHandle = viewModel.savedStateHandle
        val state = savedStateHandle.get<AutomaticDateSelectorState>("state") ?: viewModel.defaultState
        // Writing the "state" key updates the LiveData from getLiveData, which triggers the
        // observers.
        savedStateHandle["state"] = state.copy(dateOptions = dateOptions, firstTransferSkips = defaultTransferSkips)
    }

}
