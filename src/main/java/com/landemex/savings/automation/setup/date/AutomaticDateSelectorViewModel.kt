/*
 * Keeps the date selector's state in a SavedStateHandle so it survives process death, and derives
 * a short list of upcoming transfer dates from a schedule. updateSchedule builds the dates and
 * writes a modified copy of the current state through setState. Because stateLiveData and setState
 * use the same key, each write is emitted to observers.
 */
package com.landemex.savings.automation.setup.date

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.models.ScheduleType
import org.threeten.bp.LocalDate

internal class AutomaticDateSelectorViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Fallback used both as the LiveData's starting value and by getState when nothing is stored
     * yet.
     */
    private val initialState = AutomaticDateSelectorState()

    /**
     * getLiveData binds this LiveData to KEY_STATE, so every setState call is delivered here.
     */
    val stateLiveData: LiveData<AutomaticDateSelectorState> =
        savedStateHandle.getLiveData(KEY_STATE, initialState)

    private fun setState(value: AutomaticDateSelectorState) {
        savedStateHandle[KEY_STATE] = value
    }

    private fun getState(): AutomaticDateSelectorState {
        return savedStateHandle[KEY_STATE] ?: initialState
    }

    fun updateSchedule(
        scheduleType: ScheduleType,
        firstTransfer: LocalDate,
        firstTransferSkips: Int,
        isSuccess: Boolean = false
    ) {
        // The list always starts with firstTransfer; each handled schedule type adds two more
        // dates, giving three in total.
        val scheduledTransfers: MutableList<LocalDate> = mutableListOf(firstTransfer)
        when (scheduleType) {
            ScheduleType.WEEKLY -> {
                scheduledTransfers.add(firstTransfer.plusWeeks(1))
                scheduledTransfers.add(firstTransfer.plusWeeks(2))
            }
            ScheduleType.BIWEEKLY -> {
                // biweekly transfers are spaced two weeks apart only when isSuccess is set,
                // otherwise one week apart
                val numberOfBiweeklyWeeks: Long = if (isSuccess) 2 else 1
                // From a first day D with isSuccess false this gives D, D+7 and D+14 days; with
                // isSuccess true it gives D, D+14 and D+28 days.
                scheduledTransfers.add(firstTransfer.plusWeeks(numberOfBiweeklyWeeks))
                scheduledTransfers.add(firstTransfer.plusWeeks(numberOfBiweeklyWeeks * 2))
            }
            ScheduleType.MONTHLY -> {
                // Both offsets are taken from firstTransfer, so a start on the 31st gives the last
                // day of a shorter month without the later date drifting.
                scheduledTransfers.add(firstTransfer.plusMonths(1))
                scheduledTransfers.add(firstTransfer.plusMonths(2))
            }
            else -> {} // do nothing
        }
        // copy keeps every other field of the current state and replaces only the dates and skip
        // count.
        setState(
            getState().copy(
                dateOptions = scheduledTransfers,
                firstTransferSkips = firstTransferSkips
            )
        )
    }

    private companion object {
        private const val KEY_STATE = "state"
    }
}
