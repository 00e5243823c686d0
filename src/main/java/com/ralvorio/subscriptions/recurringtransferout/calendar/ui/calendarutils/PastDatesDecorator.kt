/*
 * Greys out and disables every day up to and including today, so the earliest day that can be
 * picked is tomorrow.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.calendarutils

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.time.LocalDate

internal class PastDatesDecorator(
  val now: LocalDate = LocalDate.now()
) : DayViewDecorator {

  override fun shouldDecorate(day: CalendarDay): Boolean {
    // Compares against tomorrow after shifting java.time's 1-based month down by one for
    // CalendarDay.from. Example: with now on day 10 of month 3, tomorrow becomes (year, 2, 11), so
    // day 10 is before it and disabled, while day 11 is not.
    return day.isBefore(now.plusDays(1).let { CalendarDay.from(it.year, it.monthValue - 1, it.dayOfMonth) })
  }

  override fun decorate(view: DayViewFacade) {
    view.addSpan(ForegroundColorSpan(Color.parseColor("#3D000000")))
    view.setDaysDisabled(true)
  }

  companion object
}
