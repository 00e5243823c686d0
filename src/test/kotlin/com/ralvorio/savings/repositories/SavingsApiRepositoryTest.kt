package com.ralvorio.savings.repositories

import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The payroll frequency text parser the default auto-save schedule rests on.
@RunWith(RobolectricTestRunner::class)
class SavingsApiRepositoryTest {

    private fun parse(text: String) = SavingsApiRepository.parsePayrollSchedule(text)?.let { it.frequency to it.day }

    @Test
    fun weeklyAndBiweeklyTextsTakeTheNamedDay() {
        assertEquals(ScheduleType.WEEKLY to ScheduleDay.Tuesday, parse("Paid every week on Tuesday"))
        assertEquals(ScheduleType.BIWEEKLY to ScheduleDay.Thursday, parse("Paid every two weeks on Thursday"))
        // A weekly text without a day name gives no schedule.
        assertNull(parse("Paid every week"))
    }

    @Test
    fun monthlyTextsTakeTheDayFromTheFourthPiece() {
        assertEquals(ScheduleType.MONTHLY to ScheduleDay.Day(1), parse("Paid semi-monthly"))
        assertEquals(ScheduleType.MONTHLY to ScheduleDay.Day(1), parse("Paid every 15 days"))
        assertEquals(ScheduleType.MONTHLY to ScheduleDay.Day(15), parse("Paid monthly<b>x</b>y<i>on15"))
        assertEquals(ScheduleType.MONTHLY to ScheduleDay.LastDay, parse("Paid monthly<b>x</b>y<i>on30"))
        assertNull(parse("Paid monthly<b>x"))
    }

    @Test
    fun unknownTextDefaultsToWeeklyOnFriday() {
        assertEquals(ScheduleType.WEEKLY to ScheduleDay.Friday, parse("Paid whenever"))
    }
}
