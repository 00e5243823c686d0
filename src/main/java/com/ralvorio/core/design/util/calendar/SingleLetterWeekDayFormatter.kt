/*
 * Gives the one-letter header label for a weekday, converting the calendar library's Sunday-first
 * integer to a java.time DayOfWeek first.
 */
package com.ralvorio.core.design.util.calendar

import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter
import java.time.DayOfWeek

class SingleLetterWeekDayFormatter : WeekDayFormatter {

    /** The served calendar library (1.4.3) hands the day as a java.util.Calendar constant (SUNDAY = 1). */
    override fun format(dayOfWeek: Int): CharSequence = format(DayOfWeek.of((dayOfWeek + 5) % 7 + 1))

    /**
     * The Int overload's shift maps 1 (Sunday) to 7 and 2 (Monday) to 1; null yields a blank
     * space.
     */
    fun format(weekDay: DayOfWeek?): CharSequence {
        return when (weekDay) {
            null -> " "
            DayOfWeek.SUNDAY, DayOfWeek.SATURDAY -> "S"
            DayOfWeek.MONDAY -> "M"
            DayOfWeek.TUESDAY, DayOfWeek.THURSDAY -> "T"
            DayOfWeek.WEDNESDAY -> "W"
            DayOfWeek.FRIDAY -> "F"
        }
    }
}
