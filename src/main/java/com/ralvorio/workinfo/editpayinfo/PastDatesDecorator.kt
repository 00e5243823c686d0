/*
 * Colors every calendar day before today with the primary color as a foreground span, and the
 * color is read once at construction.
 */
package com.ralvorio.workinfo.editpayinfo

import com.ralvorio.workinfo.R
import android.content.Context
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class PastDatesDecorator(
    context: Context
) : DayViewDecorator {
    private val color = context.getColor(R.color.ralvorio__primary)
    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Today itself is not matched. Today is read again on each call, so the boundary follows
        // the current date.
        return day.isBefore(CalendarDay.today())
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(color))
    }
}
