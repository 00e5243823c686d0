/*
 * Holds the state for choosing a monthly charge day and turns screen interactions into state
 * changes or navigation requests. All input enters through onInteractionEvent. A date pick updates
 * the StateFlow, while CTA, back and close post a NavigateBack event on the LiveData. Subtitles
 * come from a configured template, and formatSubtitle fills in its {selectedDate} placeholder.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.core.time.ordinalSuffix
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarInteractionEvent
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarUiState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class RtoCalendarViewModel(
    private val configVars: SubscriptionV2ConfigVars,
    private val chosenDateFormatterUseCase: ChosenDateFormatterUseCase,
) : ViewModel() {

    /**
     * Starts with no date and the CTA disabled. formatSubtitle can run here because configVars is
     * a constructor property and is already set.
     */
    private val _uiState = MutableStateFlow(
        RtoCalendarUiState(
            selectedDate = null,
            isCtaEnabled = false,
            headerText = configVars.recurringToCalendarHeader,
            subheaderText = formatSubtitle(null),
            previouslySelectedDate = null,
        )
    )
    val uiState: StateFlow<RtoCalendarUiState> = _uiState
    private val _events = MutableLiveData<SingleEvent<RtoCalendarEvent>>()
    val events: MutableLiveData<SingleEvent<RtoCalendarEvent>> = _events

    fun onInteractionEvent(event: RtoCalendarInteractionEvent) {
        when (event) {
            is RtoCalendarInteractionEvent.DateSelected -> _uiState.update {
                // Picking a date enables the CTA and rebuilds the subtitle. For example, day 3 in
                // March yields "3" plus its ordinal suffix and " of March".
                it.copy(selectedDate = event.date, isCtaEnabled = true, subheaderText = formatSubtitle(event.date))
            }
            RtoCalendarInteractionEvent.CtaClicked ->
                _events.setSingleEventValue(RtoCalendarEvent.NavigateBack(_uiState.value.selectedDate?.dayOfMonth?.toString()))
            // Back and close both send a null day, so the host receives no day from them.
            RtoCalendarInteractionEvent.BackClicked,
            RtoCalendarInteractionEvent.CloseClicked -> _events.setSingleEventValue(RtoCalendarEvent.NavigateBack(null))
        }
    }

    fun formatSubtitle(date: LocalDate?): String {
        return if (date == null) {
            // A template without the placeholder comes back unchanged.
            configVars.recurringToCalendarSubheader.replace(
                oldValue = "{selectedDate}",
                newValue = "your chosen date"
            )
        } else {
            configVars.recurringToCalendarSubheader.replace(
                oldValue = "{selectedDate}",
                newValue = with(date) {
                    // Locale.US keeps month names in English whatever the device locale.
                    val outputFormatter = DateTimeFormatter.ofPattern("MMMM", Locale.US)
                    val suffix = this.dayOfMonth.ordinalSuffix()
                    val month = this.format(outputFormatter)
                    "${this.dayOfMonth}$suffix of $month"
                }
            )
        }
    }

    companion object
}
