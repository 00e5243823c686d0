package com.ralvorio.core.design.util.calendar

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

// The calendar library hands the weekday as a java.util.Calendar constant; each must get its own letter.
class SingleLetterWeekDayFormatterTest {
    @Test
    fun everyCalendarDayGetsItsLetter() {
        val formatter = SingleLetterWeekDayFormatter()
        val days = listOf(
            Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY,
        )
        assertEquals("SMTWTFS", days.joinToString("") { formatter.format(it).toString() })
    }
}
