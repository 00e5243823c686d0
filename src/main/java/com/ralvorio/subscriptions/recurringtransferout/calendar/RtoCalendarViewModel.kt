package com.ralvorio.subscriptions.recurringtransferout.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.core.time.daySuffix
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarUiState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

class RtoCalendarViewModel(
    private val configVars: SubscriptionV2ConfigVars,
    private val chosenDateFormatterUseCase: ChosenDateFormatterUseCase,
) : ViewModel() {

    /**
     * formatSubtitle runs during property initialisation; this works because configVars is a
     * constructor property.
     */
    private val _uiState = MutableStateFlow(
        RtoCalendarUiState(
            selectedDate = null,
            isError = false,
            title = configVars.calendarTitle(),
            subtitle = formatSubtitle(null),
            errorSubtitle = null,
        )
    )
    private val _events = MutableLiveData<RtoCalendarEvent>()
    val events: MutableLiveData<RtoCalendarEvent> = _events

    fun formatSubtitle(date: LocalDate?): String {
        return if (date == null) {
            // Every "{selectedDate}" is replaced; a template without it comes back unchanged.
            configVars.calendarSubtitleTemplate().replace(
                oldValue = "{selectedDate}",
                newValue = "your chosen date"
            )
        } else {
            configVars.calendarSubtitleTemplate().replace(
                oldValue = "{selectedDate}",
                newValue = with(date) {
                    // Locale.US keeps month names in English whatever the device locale.
                    val outputFormatter = DateTimeFormatter.ofPattern("MMMM", Locale.US)
                    val suffix = this.dayOfMonth.daySuffix()
                    val month = this.format(outputFormatter)
                    "${this.dayOfMonth}$suffix of $month"
                }
            )
        }
    }

    companion object
}
