/*
 * Supplies the two-letter weekday labels shown in the calendar header.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.calendarutils

import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY

internal class WeekDayFormatter : com.prolificinteractive.materialcalendarview.format.WeekDayFormatter {

  /**
   * Turns the library's day number into java.time's Monday-first 1..7 range. Input 1 gives (1 + 5)
   * % 7 + 1 = 7, Sunday; input 2 gives 1, Monday; input 7 gives 6, Saturday.
   */
  override fun format(dayOfWeek: Int): CharSequence = b(DayOfWeek.of((dayOfWeek + 5) % 7 + 1))

  fun b(week: DayOfWeek?): CharSequence {
    return when (week) {
      // Only reached by direct calls to b, since format always passes a non-null value.
      null -> " "
      MONDAY -> "Mo"
      TUESDAY -> "Tu"
      WEDNESDAY -> "We"
      THURSDAY -> "Th"
      FRIDAY -> "Fr"
      SATURDAY -> "Sa"
      SUNDAY -> "Su"
    }
  }
}
