/*
 * Render state for the calendar screen; either date may be null when none is set.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar.data

import java.time.LocalDate

data class RtoCalendarUiState(
  val selectedDate: LocalDate?,
  val isCtaEnabled: Boolean,
  val headerText: String,
  val subheaderText: String,
  val previouslySelectedDate: LocalDate?
)
