package com.ralvorio.core.time

import com.ralvorio.core.time.AHDateISO8601Extensions.relativeTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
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
    @JvmStatic
    fun getDateFromString(text: String?): Date? =
        DateUtils.parseDateTime(text, ZoneOffset.UTC)?.let { Date.from(it.toInstant()) }

    /** Epoch milliseconds of an ISO-8601 date, a date without zone read in the device's zone; 0 when unreadable. */
    @JvmStatic
    fun getDateFromStringAdjusted(text: String?): Long =
        DateUtils.parseDateTime(text, ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0L

    /** Epoch milliseconds of an ISO-8601 date; throws IllegalArgumentException when unreadable. */
    fun parseToMillis(text: String?): Long =
        requireNotNull(getDateFromString(text)) { "Not an ISO-8601 date: $text" }.time

    fun toEpochMilli(text: String?): Long = parseToMillis(text)

    fun toEpochMillis(text: String?): Long = parseToMillis(text)

    infix fun Date.format(pattern: String): String = DateUtils.dateFormat(pattern, timeZone).format(this)

    private fun Date.local(pattern: String): String = DateUtils.dateFormat(pattern).format(this)

    /** "Mar 5". */
    @JvmStatic
    fun getMMMd_fromIDate(date: Date): String = date format "MMM d"

    @JvmStatic
    fun getMMMd_fromIDateAdjusted(date: Date): String = date.local("MMM d")

    /** "Tuesday". */
    @JvmStatic
    fun getWeekday_fromDate(date: Date): String = date format "EEEE"

    @JvmStatic
    fun getWeekday_fromDateAdjusted(date: Date): String = date.local("EEEE")

    @JvmStatic
    fun getWeekdayShortFromDateAdjusted(date: Date): String = date.local("EEE")

    /** "March 5, 24". */
    @JvmStatic
    fun getMMMMd_yyFromDateAdjusted(date: Date): String = date.local("MMMM d, yy")

    /** "3/5". */
    @JvmStatic
    fun getMDFromDateAdjusted(date: Date): String = date.local("M/d")

    @JvmStatic
    fun getMMDDYYYY_fromIDateAdjusted(date: Date): String = date.local("MM/dd/yyyy")

    /** "Mar 5, 2024" in the device's zone. */
    @JvmStatic
    fun getMMMdyyyy_fromIDateAdjusted(date: Date): String = DateUtils.dateFormat("MMM d, yyyy").format(date)

    /** "03/05/24 4:05 PM UTC". */
    @JvmStatic
    fun getMMddYYHmmaaaZFromIDate(date: Date): String = date format "MM/dd/yy h:mm aaa z"

    /** The ordinal suffix of the day of month ("st", "nd", "rd", "th"), the day read in [timeZone]. */
    @JvmStatic
    fun getDateOrdinalFromTimeMillis(millis: Long): String =
        ordinalSuffix(Date(millis).toInstant().atZone(timeZone.toZoneId()).dayOfMonth)

    /** "March". */
    @JvmStatic
    fun getMonth_FromDateAdjusted(date: Date): String = date.local("MMMM")

    @JvmStatic
    fun getMonth_FromDateAdjusted(date: org.threeten.bp.LocalDate): String =
        org.threeten.bp.format.DateTimeFormatter.ofPattern("MMMM", java.util.Locale.US).format(date)

    /** The month of the year, 0-based as [Calendar.MONTH], in the device's zone. */
    @JvmStatic
    fun getMonthFromTimeMillis(millis: Long): Int = calendarOf(millis).get(Calendar.MONTH)

    @JvmStatic
    fun getYearFromTimeMillis(millis: Long): Int = calendarOf(millis).get(Calendar.YEAR)

    private fun calendarOf(millis: Long): Calendar =
        Calendar.getInstance(TimeZone.getDefault()).apply { timeInMillis = millis }

    /** The time of day [hour]:[minute] in [pattern] ("hh:mma"). */
    @JvmStatic
    fun getDisplayTime(hour: Int, minute: Int, pattern: String): String {
        val calendar = Calendar.getInstance().apply {
            clear()
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        return DateUtils.dateFormat(pattern).format(calendar.time)
    }

    /** How long ago [date] was ("5 minutes ago"); "" for no date. */
    @JvmStatic
    fun timeAgoSinceDateClay(date: Date?): String = date.relativeTime(Date(), false) ?: ""
}
