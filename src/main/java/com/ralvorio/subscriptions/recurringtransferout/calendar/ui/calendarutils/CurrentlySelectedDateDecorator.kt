/*
 * Shows the days that the calendar currently reports as selected in a resource color and bold
 * text. The decorator holds no selection of its own and reads it from the MaterialCalendarView on
 * every check.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.calendarutils

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.ralvorio.subscriptions.R
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

internal class CurrentlySelectedDateDecorator(
  context: Context,
  private val calendar: MaterialCalendarView
) : DayViewDecorator {

  /**
   * Resolved once at construction; the Context is only a constructor parameter and is not kept as
   * a field.
   */
  private val selectedColor = context.getColor(R.color.recurring_transfer_selected_date_highlight)

  override fun shouldDecorate(day: CalendarDay): Boolean {
    // Looked up on the live selection at each call, so the answer follows changes made to the
    // calendar's selection.
    return calendar.selectedDates.contains(day)
  }

  override fun decorate(view: DayViewFacade) {
    view.addSpan(ForegroundColorSpan(selectedColor))
    view.addSpan(StyleSpan(Typeface.BOLD))
  }
}
