package com.ralvorio.core.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /**
     * Created once on first access; every read of birthdayFormat returns this same instance.
     */
    private val birthdayFormatLazy: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }

    val birthdayFormat: SimpleDateFormat
        get() = birthdayFormatLazy

    fun forPattern(pattern: String): DateFormat = forPattern(pattern, TimeZone.getDefault())

    /**
     * Each call builds a new formatter. Locale.US keeps digits and names fixed whatever the device
     * locale is.
     */
    fun forPattern(pattern: String, timeZone: TimeZone): DateFormat =
            SimpleDateFormat(pattern, Locale.US).apply { this.timeZone = timeZone }

    /**
     * Returns a new instance of RalvorioCalendar,
     * with its time set to the beginning of the day.
     */
    fun startOfCurrentDay(): RalvorioCalendar = RalvorioCalendar().apply {
        // Same date, time fields cleared in the default zone; e.g. 14:35 becomes 00:00:00.000.
        hourOfDay = 0
        minute = 0
        second = 0
        millisecond = 0
    }

    // ISO 8601 formatted date-time string
    const val ISO_8601_DATE_STRING_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * monthIndex is zero-based, so (year, 1, 30) means February 30 and returns false.
     */
    fun isDateValid(year: Int, monthIndex: Int, dayOfMonth: Int) =
        // Verify a valid date by setting calendar to the raw non-rolled date
        // (lenient mode turned off).
        try {
            // Reading time forces the fields to be checked; with leniency off, out-of-range values
            // throw and are caught below.
            RalvorioCalendar().apply {
                isLenient = false
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, monthIndex)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }.time
            true
        } catch (e: Exception) {
            false
        }

    /**
     * Formatted in UTC so the literal 'Z' suffix matches the value.
     */
    fun currentTimeInUTCAsISO8601String(): String = forPattern(ISO_8601_DATE_STRING_FORMAT,
            TimeZone.getTimeZone("UTC")).format(Date())

    //---- EXTENSIONS ----//

    /**
     * Returns a String describing how much time has elapsed
     * between the receiver and the current time.
     * The String will be just one unit of elapsed time,
     * represented in seconds, minutes, hours, days, weeks, or years.
     * The unit of time is selected depending on how much time has elapsed.
     */
    fun Date.getTimeSinceString(): String {
        val now = Date().time / 1000
        val createdAt = this.time / 1000
        var diff = Math.round((now - createdAt).toDouble())
        // A time in the future is shown as zero seconds.
        if (diff < 0) {
            diff = 0
        }

        // Each unit is whole-divided from the previous one; e.g. 7,500s gives 125m, then 2h, then
        // 0d, so the result is "2h".
        val seconds = diff
        val minutes = Math.round((seconds / 60).toDouble())
        val hours = Math.round((minutes / 60).toDouble())
        val days = Math.round((hours / 24).toDouble())
        val weeks = Math.round((days / 7).toDouble())
        // A year is 52.1 weeks; e.g. 104 weeks gives floor(1.996) = 1.
        val years = Math.floor(weeks / 52.1).toLong()

        // The largest non-zero unit wins; seconds are shown only when less than a minute has
        // passed.
        return when {
            years > 0 -> "${years}y"
            weeks > 0 -> "${weeks}w"
            days > 0 -> "${days}d"
            hours > 0 -> "${hours}h"
            minutes > 0 -> "${minutes}m"
            else -> "${seconds}s"
        }
    }
}
