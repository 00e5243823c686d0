/*
 * Works out the date of the first transfer for an automatic savings schedule from the schedule
 * type and the chosen day. Weekly and biweekly schedules take the next matching weekday. Monthly
 * schedules take either a fixed day or the month's last day. Any other type returns the caller's
 * currentDate unchanged. Passing now makes the results repeatable.
 */
package com.ralvorio.savings.automation.setup

import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters

class CalculateFirstTransferUseCase {

    // Dates are computed in CST; a transfer that would fall on tomorrow moves one period later from 19:00 on
    fun nextTransferDate(
        schedule: ScheduleType,
        date: ScheduleDay,
        now: ZonedDateTime = ZonedDateTime.now(ZoneId.of(ZoneId.SHORT_IDS["CST"])),
        currentDate: LocalDate? = null
    ): LocalDate? {
        // Both today and the hour cutoff come from now, so they follow its zone.
        val today = now.toLocalDate()
        return when (schedule) {
            ScheduleType.WEEKLY, ScheduleType.BIWEEKLY -> {
                val dayOfWeek = when (date) {
                    is ScheduleDay.Monday -> DayOfWeek.MONDAY
                    is ScheduleDay.Tuesday -> DayOfWeek.TUESDAY
                    is ScheduleDay.Wednesday -> DayOfWeek.WEDNESDAY
                    is ScheduleDay.Thursday -> DayOfWeek.THURSDAY
                    is ScheduleDay.Friday -> DayOfWeek.FRIDAY
                    else -> error("Unknown date for weekly schedule type: $date")
                }
                // next() always moves strictly forward, so on a Monday with Monday chosen it gives
                // the following Monday. For example, Monday at 20:00 with Tuesday chosen gives the
                // Tuesday eight days later. Biweekly follows the same rule as weekly here.
                today.with(TemporalAdjusters.next(dayOfWeek)).run {
                    if (isEqual(today.plusDays(1)) && now.hour >= 19) plusWeeks(1) else this
                }
            }
            ScheduleType.MONTHLY -> {
                when (date) {
                    is ScheduleDay.Day ->
                        (if (today.dayOfMonth >= date.day) today.plusMonths(1) else today)
                            .withDayOfMonth(date.day).run {
                                if (isEqual(today.plusDays(1)) && now.hour >= 19) plusMonths(1) else this
                            }
                    is ScheduleDay.LastDay -> {
                        // If today is already the last day, the transfer moves to next month
                        // whatever the hour.
                        today.withDayOfMonth(today.lengthOfMonth()).run {
                            if (isEqual(today) || (isEqual(today.plusDays(1)) && now.hour >= 19)) plusMonths(1) else this
                        }.run { withDayOfMonth(lengthOfMonth()) }
                    }
                    else -> error("Unknown date for monthly schedule type: $date")
                }
            }
            else -> currentDate
        }
    }

    companion object
}
