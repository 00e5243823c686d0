/*
 * Converts savings schedules between the data-layer ScheduleType and ScheduleDay models and the
 * network ScheduleFrequency and RalvorioDayOfWeek types. toScheduleDay folds several nullable API
 * fields into one ScheduleDay, with the schedule type choosing which field is read.
 * toRalvorioDayOfWeek goes the other way for weekday values only. toScheduleFrequency and
 * toScheduleType are one-to-one inverses over the four schedule kinds.
 */
package com.ralvorio.data.savings

import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.network.savings.model.RalvorioDayOfWeek
import com.ralvorio.network.savings.model.ScheduleFrequency

/**
 * Reads only the field that fits the type: dayOfWeek for weekly and biweekly, endOfMonth and then
 * dayOfMonth for monthly, and none for paycheck. Input it cannot map throws IllegalStateException
 * through error.
 */
fun toScheduleDay(
    scheduleType: ScheduleType,
    dayOfMonth: Int?,
    endOfMonth: Boolean?,
    dayOfWeek: RalvorioDayOfWeek?,
): ScheduleDay {
    return when (scheduleType) {
        ScheduleType.WEEKLY,
        ScheduleType.BIWEEKLY,
        -> when (dayOfWeek) {
            // Sunday is mapped to Monday, so a Sunday schedule comes back as Monday through
            // toRalvorioDayOfWeek.
            RalvorioDayOfWeek.Sunday, RalvorioDayOfWeek.Monday -> ScheduleDay.Monday
            RalvorioDayOfWeek.Tuesday -> ScheduleDay.Tuesday
            RalvorioDayOfWeek.Wednesday -> ScheduleDay.Wednesday
            RalvorioDayOfWeek.Thursday -> ScheduleDay.Thursday
            RalvorioDayOfWeek.Friday -> ScheduleDay.Friday
            // Saturday throws here instead of mapping to a weekday value.
            RalvorioDayOfWeek.Saturday -> error("Illegal day of week $dayOfWeek")
            else -> error(
                "Unable to parse $scheduleType schedule. " +
                    "dayOfMonth: $dayOfMonth; endOfMonth: $endOfMonth; dayOfWeek: $dayOfWeek",
            )
        }

        ScheduleType.MONTHLY -> when {
            // endOfMonth wins, so endOfMonth=true with dayOfMonth=15 gives LastDay, not Day(15).
            endOfMonth == true -> ScheduleDay.LastDay
            // Reached when endOfMonth is false or null, which leaves no day number to build from.
            dayOfMonth == null -> error(
                "Unable to parse monthly schedule. " +
                    "dayOfMonth: $dayOfMonth; endOfMonth: $endOfMonth; dayOfWeek: $dayOfWeek",
            )
            else -> ScheduleDay.Day(dayOfMonth)
        }

        ScheduleType.PAYCHECK -> ScheduleDay.PayDay
    }
}

fun ScheduleType.toScheduleFrequency(): ScheduleFrequency {
    return when (this) {
        ScheduleType.WEEKLY -> ScheduleFrequency.Weekly
        ScheduleType.BIWEEKLY -> ScheduleFrequency.Biweekly
        ScheduleType.MONTHLY -> ScheduleFrequency.Monthly
        ScheduleType.PAYCHECK -> ScheduleFrequency.Payday
    }
}

/**
 * PayDay, Day and LastDay carry no weekday, so they give null.
 */
fun ScheduleDay.toRalvorioDayOfWeek(): RalvorioDayOfWeek? {
    return when (this) {
        is ScheduleDay.Monday -> RalvorioDayOfWeek.Monday
        is ScheduleDay.Tuesday -> RalvorioDayOfWeek.Tuesday
        is ScheduleDay.Wednesday -> RalvorioDayOfWeek.Wednesday
        is ScheduleDay.Thursday -> RalvorioDayOfWeek.Thursday
        is ScheduleDay.Friday -> RalvorioDayOfWeek.Friday
        is ScheduleDay.PayDay -> null
        is ScheduleDay.Day -> null
        is ScheduleDay.LastDay -> null
    }
}

fun ScheduleFrequency.toScheduleType(): ScheduleType {
    return when (this) {
        ScheduleFrequency.Weekly -> ScheduleType.WEEKLY
        ScheduleFrequency.Biweekly -> ScheduleType.BIWEEKLY
        ScheduleFrequency.Monthly -> ScheduleType.MONTHLY
        ScheduleFrequency.Payday -> ScheduleType.PAYCHECK
    }
}
