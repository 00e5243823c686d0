package com.ralvorio.subscriptions.recurringtransferout.calendar

/**
 * One-shot effects of the calendar screen; NavigateBack carries the chosen day of the month, or
 * null when the user left without choosing.
 */
sealed class RtoCalendarEvent {
    data class NavigateBack(val selectedDay: String?) : RtoCalendarEvent()
}
