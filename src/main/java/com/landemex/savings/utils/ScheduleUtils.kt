/*
 * Builds the user-facing text for an autosave schedule from string resources, with getReadableDay
 * turning the day into a weekday name or a numbered day of the month. Weekly and biweekly
 * schedules accept any day that getReadableDay handles. Monthly accepts only LastDay or a numbered
 * Day and throws IllegalStateException otherwise.
 */
package com.landemex.savings.utils

import android.content.Context
import com.landemex.savings.R
import com.landemex.savings.models.ScheduleDay
import com.landemex.savings.models.ScheduleType

fun formatSchedule(
    context: Context,
    scheduleType: ScheduleType,
    scheduleDay: ScheduleDay
): String =
    when (scheduleType) {
        ScheduleType.WEEKLY ->
            context.getString(R.string.autosave_schedule_weekly, getReadableDay(context, scheduleDay))
        ScheduleType.BIWEEKLY ->
            context.getString(R.string.autosave_schedule_biweekly, getReadableDay(context, scheduleDay))
        // LastDay is handled here because getReadableDay throws on it; a weekday on a monthly
        // schedule falls to the else branch and throws.
        ScheduleType.MONTHLY -> when (scheduleDay) {
            is ScheduleDay.LastDay -> context.getString(R.string.autosave_schedule_monthly_last)
            is ScheduleDay.Day -> context.getString(
                R.string.autosave_schedule_monthly,
                getReadableDay(context, scheduleDay)
            )
            else -> throw IllegalStateException("Unknown date for monthly schedule type: $scheduleDay")
        }
    }

private fun getReadableDay(context: Context, scheduleDay: ScheduleDay): String = when (scheduleDay) {
    ScheduleDay.Monday -> context.getString(R.string.monday)
    ScheduleDay.Tuesday -> context.getString(R.string.tuesday)
    ScheduleDay.Wednesday -> context.getString(R.string.wednesday)
    ScheduleDay.Thursday -> context.getString(R.string.thursday)
    ScheduleDay.Friday -> context.getString(R.string.friday)
    is ScheduleDay.Day -> String.format("%d%s", scheduleDay.day, scheduleDay.day.getDayOfMonthSuffix())
    ScheduleDay.LastDay -> throw IllegalStateException("Unable to format ScheduleDay.LastDay")
}
