/*
 * Turns a schedule type and day into display text from string resources; formatSchedule picks the
 * template for each type and fills it with formatDay, which names weekdays, adds an ordinal suffix
 * to day numbers and throws for LastDay.
 */
package com.ralvorio.savings.utils

import android.content.Context
import com.ralvorio.core.time.ordinalSuffix
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.savings.R

fun formatSchedule(context: Context, scheduleType: ScheduleType, scheduleDay: ScheduleDay): String =
    when (scheduleType) {
        ScheduleType.WEEKLY -> context.getString(R.string.schedule_call_format, formatDay(context, scheduleDay))
        ScheduleType.BIWEEKLY -> context.getString(R.string.schedule_biweekly_format, formatDay(context, scheduleDay))
        ScheduleType.MONTHLY -> {
            // Monthly schedules accept only LastDay, which has its own wording, or a numbered Day;
            // any other day throws.
            when (scheduleDay) {
                is ScheduleDay.LastDay ->
                    context.getString(R.string.schedule_monthly_end)
                is ScheduleDay.Day ->
                    context.getString(R.string.schedule_monthly_on_day_format, formatDay(context, scheduleDay))
                else ->
                    throw IllegalStateException("Unknown date for monthly schedule type: $scheduleDay")
            }
        }
        // The paycheck format ignores the given day and passes PayDay instead.
        ScheduleType.PAYCHECK -> context.getString(R.string.schedule_paycheck_format, formatDay(context, ScheduleDay.PayDay))
    }

/**
 * LastDay cannot be formatted here, so callers must handle it first, as the monthly branch does.
 */
fun formatDay(context: Context, day: ScheduleDay): String =
    when (day) {
        is ScheduleDay.Monday -> context.getString(R.string.day_monday)
        is ScheduleDay.Tuesday -> context.getString(R.string.day_tuesday)
        is ScheduleDay.Wednesday -> context.getString(R.string.day_wednesday)
        is ScheduleDay.Thursday -> context.getString(R.string.day_thursday)
        is ScheduleDay.Friday -> context.getString(R.string.day_friday)
        is ScheduleDay.Day -> String.format("%d%s", day.day, day.day.ordinalSuffix())
        is ScheduleDay.LastDay -> throw IllegalStateException("Unable to format ScheduleDay.LastDay")
        is ScheduleDay.PayDay -> context.getString(R.string.pay_day)
    }
