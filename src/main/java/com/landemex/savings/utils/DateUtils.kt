/*
 * Provides display helpers for dates: a short elapsed-time label, an English ordinal suffix for a
 * day number, and LocalDate and Instant formatting. The formatting uses DateTimeFormatter objects
 * cached per pattern in a shared map.
 */
package com.landemex.savings.utils

import java.util.WeakHashMap

import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.roundToLong

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

fun Instant.getTimeSinceString(): String {
    val now = Instant.now()
    var seconds = (now.epochSecond - epochSecond).toDouble().roundToLong()
    // Instants in the future are clamped to zero seconds.
    if (seconds < 0L)
        seconds = 0L
    val minutes = (seconds / 60).toDouble().roundToLong()
    val hours = (minutes / 60).toDouble().roundToLong()
    val days = (hours / 24).toDouble().roundToLong()
    val weeks = days / 7
    // A year counts as 52.1 weeks and is floored. For 90061 seconds the steps give 1501 minutes,
    // 25 hours, 1 day and 0 weeks, so the label is 1d.
    val years = floor(weeks / 52.1)

    return when {
        years > 0L -> "${years.roundToInt()}y"
        weeks > 0L -> "${weeks}w"
        days > 0L -> "${days}d"
        hours > 0L -> "${hours}h"
        minutes > 0L -> "${minutes}m"
        else -> "${seconds}s"
    }
}

fun Int.getDayOfMonthSuffix(): String {
    // 11, 12 and 13 take th even though they end in 1, 2 and 3, so 12 gives 12th while 22 gives
    // 22nd.
    if (this in 11..13) {
        return "th"
    }
    return when (this % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}

private val dateFormatterMap = WeakHashMap<String, DateTimeFormatter>()
fun LocalDate.formatForView(format: String = "MMM d, yyyy"): String {
    // A known pattern reuses its cached formatter; otherwise ofPattern builds one and stores it.
    val dateFormatter = dateFormatterMap[format].let {
        it ?: DateTimeFormatter
            .ofPattern(format)
            .also {
                dateFormatterMap[format] = it
            }
    }

    return this.format(dateFormatter)
}

fun Instant.formatForView(format: String = "EEEE, MMM d, yyyy"): String {
    val dateFormatter = dateFormatterMap[format].let {
        it ?: DateTimeFormatter
            .ofPattern(format)
            .also { dateFormatter -> dateFormatterMap[format] = dateFormatter }
    }

    // The instant is shown in the device's default time zone.
    return dateFormatter.format(
        this.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault())
    )
}
