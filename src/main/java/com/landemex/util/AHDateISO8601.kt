package com.landemex.util

import com.ralvorio.core.time.AHDateISO8601Extensions.relativeTime
import com.ralvorio.core.time.DateUtils
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import com.ralvorio.core.time.AHDateISO8601 as CoreDateISO8601

/**
 * The legacy date helpers (Locale.US). The plain forms format in UTC, as the core
 * [CoreDateISO8601] does; the Adjusted forms format in the device's zone.
 */
object AHDateISO8601 {
    private fun Date.utc(pattern: String): String = DateUtils.dateFormat(pattern, CoreDateISO8601.timeZone).format(this)

    private fun Date.local(pattern: String): String = DateUtils.dateFormat(pattern).format(this)

    @JvmStatic
    fun getDateFromString(text: String?): Date? = CoreDateISO8601.getDateFromString(text)

    /** Epoch milliseconds of an ISO-8601 date, a date without zone read in the device's zone; 0 when unreadable. */
    @JvmStatic
    fun getDateFromStringAdjusted(text: String?): Long =
        DateUtils.parseDateTime(text, ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0L

    @JvmStatic
    fun getMMMd_fromIDate(date: Date): String = date.utc("MMM d")

    @JvmStatic
    fun getMMMd_fromIDateAdjusted(date: Date): String = date.local("MMM d")

    @JvmStatic
    fun getWeekday_fromDate(date: Date): String = date.utc("EEEE")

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

    @JvmStatic
    fun getMMMdyyyy_fromIDateAdjusted(date: Date): String = CoreDateISO8601.getMMMdyyyy_fromIDateAdjusted(date)

    /** "03/05/24 4:05 PM UTC". */
    @JvmStatic
    fun getMMddYYHmmaaaZFromIDate(date: Date): String = date.utc("MM/dd/yy h:mm aaa z")

    @JvmStatic
    fun getDateOrdinalFromTimeMillis(millis: Long): String = CoreDateISO8601.getDateOrdinalFromTimeMillis(millis)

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
