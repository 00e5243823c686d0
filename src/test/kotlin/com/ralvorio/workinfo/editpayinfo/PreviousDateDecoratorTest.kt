package com.ralvorio.workinfo.editpayinfo

import androidx.test.core.app.ApplicationProvider
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PreviousDateDecoratorTest {

    // The calendar counts months from 0, java.time from 1: only the previous pay date itself is marked.
    @Test
    fun onlyThePreviousPayDateIsMarked() {
        val decorator = PreviousDateDecorator(ApplicationProvider.getApplicationContext(), LocalDate.of(2024, 3, 15))
        val days = listOf(
            CalendarDay.from(2024, 2, 15), CalendarDay.from(2024, 1, 15), CalendarDay.from(2024, 3, 15), CalendarDay.from(2024, 2, 16),
        )
        assertEquals(listOf(true, false, false, false), days.map(decorator::shouldDecorate))
    }
}
