package com.ralvorio.workinfo.editpayinfo

import androidx.test.core.app.ApplicationProvider
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PastDatesDecoratorTest {

    @Test
    fun daysBeforeTodayAreMarkedButNotTodayOrLater() {
        val decorator = PastDatesDecorator(ApplicationProvider.getApplicationContext())
        fun day(offset: Int) = CalendarDay.from(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) })
        assertEquals(listOf(true, true, false, false), listOf(day(-40), day(-1), day(0), day(1)).map(decorator::shouldDecorate))
    }
}
