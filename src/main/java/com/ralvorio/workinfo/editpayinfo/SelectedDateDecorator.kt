package com.ralvorio.workinfo.editpayinfo

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.v1
import com.ralvorio.workinfo.R
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.b
import com.prolificinteractive.materialcalendarview.i

internal class SelectedDateDecorator(
    context: Context,
    val calendar: MaterialCalendarView
) : i {
    /**
     * Resolved once, when the decorator is built.
     */
    val color = context.getColor(R.color.inverse_onSurface)

    /**
     * Looks up the calendar's current selection on each check instead of holding a captured date.
     */
    override fun b(day: b?): Boolean {
        return calendar.selectedDate == day
    }

    override fun a(view: v1) {
        view.a(ForegroundColorSpan(color))
        view.a(StyleSpan(Typeface.BOLD))
    }

}
