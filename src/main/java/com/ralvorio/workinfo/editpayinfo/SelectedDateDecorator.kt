/*
 * Draws the calendar's currently selected day in bold with the inverse-on-surface colour.
 */
package com.ralvorio.workinfo.editpayinfo

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.ralvorio.workinfo.R
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

internal class SelectedDateDecorator(
    context: Context,
    val calendar: MaterialCalendarView
) : DayViewDecorator {
    /**
     * Resolved once, when the decorator is built.
     */
    val color = context.getColor(R.color.inverse_onSurface)

    /**
     * Reads the calendar's selection on each check, so the decoration follows the latest selection
     * whenever decorators are applied.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return calendar.selectedDate == day
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(color))
        view.addSpan(StyleSpan(Typeface.BOLD))
    }

}
