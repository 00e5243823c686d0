/*
 * Highlights one calendar day, the date passed in, by adding a foreground span in the primary
 * color, with the color resolved once at construction.
 */
package com.ralvorio.workinfo.editpayinfo

import com.ralvorio.workinfo.R
import android.content.Context
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.time.LocalDate

class PreviousDateDecorator(
    context: Context,
    private val selectedDate: LocalDate
) : DayViewDecorator {

    private val color = context.getColor(R.color.ralvorio__primary)
    /**
     * Matches exactly one day, the selectedDate given at construction. It uses the same
     * ralvorio__primary color as PastDatesDecorator.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        // CalendarDay.from takes a zero-based month here, so a monthValue of 3 (March) becomes 2.
        // This mirrors the +1 applied in EditPayInfoViewModel.onPayDaySelected.
        return day == CalendarDay.from(selectedDate.year, selectedDate.monthValue - 1, selectedDate.dayOfMonth)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(color))
    }

}
