/*
 * Paints a filled, translucent circle behind one earlier chosen date. The date is fixed at
 * construction, and a null date matches no day, so nothing is drawn.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.calendarutils

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.time.LocalDate

internal class PreviouslySelectedDateDecorator(
  private val selectedDate: LocalDate?
) : DayViewDecorator {

  /**
   * Built once per decorator and reused for each decorate call.
   */
  private val circleDrawable = ShapeDrawable(OvalShape()).apply {
    paint.color = Color.parseColor("#0A2E40D9")
    paint.style = Paint.Style.FILL
    paint.strokeWidth = 3f
  }

  override fun shouldDecorate(day: CalendarDay): Boolean {
    // Uses the same month shift as PastDatesDecorator. When selectedDate is null the right side is
    // null, and no CalendarDay equals it.
    return day == selectedDate?.let { CalendarDay.from(it.year, it.monthValue - 1, it.dayOfMonth) }
  }

  override fun decorate(view: DayViewFacade) {
    view.setBackgroundDrawable(circleDrawable)
  }

  companion object
}
