package com.ralvorio.core.utils

import com.ralvorio.core.utils.DateUtils.getTimeSinceString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class DateUtilsTest {
    private fun ago(seconds: Long) = Date(System.currentTimeMillis() - seconds * 1000)

    @Test
    fun elapsedTimeShowsItsLargestWholeUnit() {
        // As the notification center and tip confirmation label an item's age.
        assertEquals("2h", ago(7_500).getTimeSinceString())
        assertEquals("3w", ago(3 * 7 * 86_400L + 60).getTimeSinceString())
        assertEquals("1y", ago(104 * 7 * 86_400L).getTimeSinceString())
        assertEquals("0s", Date(System.currentTimeMillis() + 60_000).getTimeSinceString())
    }

    @Test
    fun aBirthDateMustExistOnTheCalendar() {
        assertTrue(DateUtils.isDateValid(2024, 1, 29))
        assertFalse(DateUtils.isDateValid(2023, 1, 29))
    }
}
