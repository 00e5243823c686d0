package com.ralvorio.savings.automation.setup

import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

// The auto-save setup and confirmation screens show this date as the first transfer: strictly after today, and one
// period later when it would be tomorrow and the 19:00 (CST) cut-off has passed.
class CalculateFirstTransferUseCaseTest {

    private val useCase = CalculateFirstTransferUseCase()
    private val cst = ZoneId.of(ZoneId.SHORT_IDS["CST"])

    // 2026-01-15 is a Thursday.
    private fun at(date: String, hour: Int) = ZonedDateTime.of(LocalDate.parse(date).atTime(hour, 30), cst)

    private fun next(schedule: ScheduleType, day: ScheduleDay, now: ZonedDateTime) =
        useCase.nextTransferDate(schedule, day, now).toString()

    @Test
    fun weeklyDaysComeAfterTodayAndSkipTomorrowAfterTheCutOff() {
        assertEquals(
            listOf("2026-01-16", "2026-01-23", "2026-01-22", "2026-01-19"),
            listOf(
                next(ScheduleType.WEEKLY, ScheduleDay.Friday, at("2026-01-15", 18)),
                next(ScheduleType.BIWEEKLY, ScheduleDay.Friday, at("2026-01-15", 19)),
                next(ScheduleType.WEEKLY, ScheduleDay.Thursday, at("2026-01-15", 9)),
                next(ScheduleType.WEEKLY, ScheduleDay.Monday, at("2026-01-15", 21)),
            ),
        )
    }

    @Test
    fun monthlyDaysAndTheLastDayFollowTheSameRules() {
        assertEquals(
            listOf("2026-02-15", "2026-01-20", "2026-01-16", "2026-02-16", "2026-01-31", "2026-02-28", "2026-02-28"),
            listOf(
                next(ScheduleType.MONTHLY, ScheduleDay.Day(15), at("2026-01-15", 9)),
                next(ScheduleType.MONTHLY, ScheduleDay.Day(20), at("2026-01-15", 9)),
                next(ScheduleType.MONTHLY, ScheduleDay.Day(16), at("2026-01-15", 18)),
                next(ScheduleType.MONTHLY, ScheduleDay.Day(16), at("2026-01-15", 19)),
                next(ScheduleType.MONTHLY, ScheduleDay.LastDay, at("2026-01-30", 18)),
                // Tomorrow after the cut-off, and today itself, move to February's last day.
                next(ScheduleType.MONTHLY, ScheduleDay.LastDay, at("2026-01-30", 20)),
                next(ScheduleType.MONTHLY, ScheduleDay.LastDay, at("2026-01-31", 8)),
            ),
        )
    }

    @Test
    fun paycheckSchedulesTakeTheNextPayDateGiven() {
        val payDay = LocalDate.parse("2026-01-23")
        assertEquals(payDay, useCase.nextTransferDate(ScheduleType.PAYCHECK, ScheduleDay.PayDay, at("2026-01-15", 9), payDay))
    }
}
