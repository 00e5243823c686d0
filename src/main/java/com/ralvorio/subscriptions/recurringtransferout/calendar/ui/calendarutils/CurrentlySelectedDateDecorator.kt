package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.calendarutils

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.v1
import com.ralvorio.subscriptions.R
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.b
import com.prolificinteractive.materialcalendarview.i

internal class CurrentlySelectedDateDecorator(
  context: Context,
  private val calendar: MaterialCalendarView
) : i {

  /**
   * Resolved once at construction, so a change of theme needs a new decorator.
   */
  private val selectedColor = context.getColor(R.color.recurring_transfer_selected_date_highlight)

  /**
   * Reads the calendar's current selection on every check, so it follows the user's latest pick
   * without being rebuilt.
   */
  override fun b(day: b): Boolean {
    return calendar.selectedDates.contains(day)
  }

  override fun a(view: v1) {
    view.a(ForegroundColorSpan(selectedColor))
    view.a(StyleSpan(Typeface.BOLD))
  }
}
