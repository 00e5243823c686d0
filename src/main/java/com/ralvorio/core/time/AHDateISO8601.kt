package com.ralvorio.core.time

import java.time.ZoneOffset
import java.util.Date
import java.util.TimeZone

/**
 * Reads the ISO-8601 dates the API sends and formats dates for display (Locale.US). The plain
 * forms format in [timeZone], so a date shows the same on every device; the Adjusted forms format
 * in the device's zone.
 */
object AHDateISO8601 {
    val timeZone: TimeZone = TimeZone.getTimeZone("UTC")

    /** The date of an ISO-8601 date-time, or of a plain date taken as midnight UTC; null when unreadable. */
    fun getDateFromString(text: String?): Date? =
        DateUtils.parseDateTime(text, ZoneOffset.UTC)?.let { Date.from(it.toInstant()) }

    /** Epoch milliseconds of an ISO-8601 date; throws IllegalArgumentException when unreadable. */
    fun parseToMillis(text: String?): Long =
        requireNotNull(getDateFromString(text)) { "Not an ISO-8601 date: $text" }.time

    fun toEpochMilli(text: String?): Long = parseToMillis(text)

    fun toEpochMillis(text: String?): Long = parseToMillis(text)

    infix fun Date.format(pattern: String): String = DateUtils.dateFormat(pattern, timeZone).format(this)

    /** "Mar 5". */
    fun getMMMd_fromIDate(date: Date): String = date format "MMM d"

    /** "Tuesday". */
    fun getWeekday_fromDate(date: Date): String = date format "EEEE"

    /** "Mar 5, 2024" in the device's zone. */
    fun getMMMdyyyy_fromIDateAdjusted(date: Date): String = DateUtils.dateFormat("MMM d, yyyy").format(date)

    /** The ordinal suffix of the day of month ("st", "nd", "rd", "th"), the day read in [timeZone]. */
    fun getDateOrdinalFromTimeMillis(millis: Long): String =
        ordinalSuffix(Date(millis).toInstant().atZone(timeZone.toZoneId()).dayOfMonth)
}
