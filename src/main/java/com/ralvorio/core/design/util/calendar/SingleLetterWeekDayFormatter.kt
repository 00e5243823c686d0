package com.ralvorio.core.design.util.calendar

import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter
import java.time.DayOfWeek

/**
 * Weekday header labels. Saturday and Sunday share "S", and Tuesday and Thursday share "T", so
 * only the column position tells them apart.
 */
class SingleLetterWeekDayFormatter : WeekDayFormatter {

    override fun format(weekDay: DayOfWeek?): CharSequence {
        return when (weekDay) {
            // A null day yields a single space rather than an empty label.
            null -> " "
            DayOfWeek.SUNDAY, DayOfWeek.SATURDAY -> "S"
            DayOfWeek.MONDAY -> "M"
            DayOfWeek.TUESDAY, DayOfWeek.THURSDAY -> "T"
            DayOfWeek.WEDNESDAY -> "W"
            DayOfWeek.FRIDAY -> "F"
        }
    }
}
