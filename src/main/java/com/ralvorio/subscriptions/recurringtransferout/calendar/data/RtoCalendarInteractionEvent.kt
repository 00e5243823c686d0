/*
 * User actions on the calendar screen: back, close and the call-to-action press as plain objects,
 * plus a date pick carrying the chosen LocalDate.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar.data

import java.time.LocalDate

sealed class RtoCalendarInteractionEvent {
  data object BackClicked : RtoCalendarInteractionEvent()
  data object CloseClicked : RtoCalendarInteractionEvent()
  data object CtaClicked : RtoCalendarInteractionEvent()
  data class DateSelected(val date: LocalDate) : RtoCalendarInteractionEvent()
}
