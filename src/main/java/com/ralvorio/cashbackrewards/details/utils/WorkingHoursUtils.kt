/*
 * Helpers for working-hours data: one turns a four-character "HHMM" string into minutes after
 * midnight, the other maps a 1–7 day number to the GraphQL DayOfWeek enum.
 */
package com.ralvorio.cashbackrewards.details.utils

import com.ralvorio.graphql.models.type.DayOfWeek

/*
    Converts string time into minutes. i.e "0750" returns (7 * 60) + 50 = 470
 */
fun String.parseTimeToMinutes(): Int? {
    // Only the length and digit parsing are checked, so "2599" gives (25 * 60) + 99 = 1599.
    if (this.length != 4) return null

    val hours = this.substring(0, 2).toIntOrNull() ?: return null
    val minutes = this.substring(2, 4).toIntOrNull() ?: return null

    return (hours * 60) + minutes
}

/**
 * Numbering starts at Sunday = 1, so 2 is Monday and 7 is Saturday; 0, 8 or any other value
 * throws.
 */
internal fun Int.toDayOfWeek(): DayOfWeek {
    return when (this) {
        1 -> DayOfWeek.DAY_OF_WEEK_SUNDAY
        2 -> DayOfWeek.DAY_OF_WEEK_MONDAY
        3 -> DayOfWeek.DAY_OF_WEEK_TUESDAY
        4 -> DayOfWeek.DAY_OF_WEEK_WEDNESDAY
        5 -> DayOfWeek.DAY_OF_WEEK_THURSDAY
        6 -> DayOfWeek.DAY_OF_WEEK_FRIDAY
        7 -> DayOfWeek.DAY_OF_WEEK_SATURDAY
        else -> throw IllegalStateException("Unknown day of week.")
    }
}
