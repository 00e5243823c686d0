package com.ralvorio.core.time

import android.util.Log
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.TemporalAccessor
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parsing and display of the dates the API sends (ISO-8601 text). Display patterns use Locale.US;
 * the safe and format calls return null for a null or unparseable date instead of throwing.
 */
object DateUtils {
    private val monthDayYearFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)
    private val monthDayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d", Locale.US)

    /** "06/01/2023". */
    val LONG_NUMERIC_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)

    /** "March 1": the display day that callers follow with its ordinal suffix. */
    val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM d", Locale.US)

    /** ISO-8601 with the offset in its basic form, "2023-11-14T18:13:20.000-0400", as the success pages format their dates. */
    private val basicOffsetDateTime: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]Z", Locale.US)

    /** "May 1, 2024, 10:00 AM". */
    private val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm a", Locale.US)

    /** The display date ("May 1, 2024"), built on first use. */
    val formatter: Lazy<DateTimeFormatter> = lazy { monthDayYearFormatter }

    /** The device's zone at the time of the call. */
    val defaultTimeZone: TimeZone
        get() = TimeZone.getDefault()

    /** A [SimpleDateFormat] whose parse failures come back as a failed [Result] instead of a throw. */
    class ParsingDateFormat(pattern: String, timeZone: TimeZone) : SimpleDateFormat(pattern, Locale.US) {
        init {
            this.timeZone = timeZone
        }

        fun tryParseWithResult(text: String): Result<Date> = runCatching { parse(text) }
    }

    fun format(timeZone: TimeZone, pattern: String): ParsingDateFormat = ParsingDateFormat(pattern, timeZone)

    fun format(formatter: DateTimeFormatter, instant: Instant?, zoneId: ZoneId): String? =
        formatInstant(formatter, instant, zoneId)

    fun getDateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.US)

    fun dateFormat(pattern: String, timeZone: TimeZone = TimeZone.getDefault()): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.US).apply { this.timeZone = timeZone }

    /** Reads an ISO-8601 date-time with an offset or zone, e.g. "2024-05-01T10:00:00Z". */
    fun parseZonedDateTime(text: String?): ZonedDateTime? =
        text?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() }

    /** Reads an ISO-8601 date-time, or a plain date taken as the start of that day, in [zoneId]. */
    fun parseDateTime(text: String?, zoneId: ZoneId): ZonedDateTime? =
        text?.let {
            runCatching { ZonedDateTime.parse(it).withZoneSameInstant(zoneId) }.getOrNull()
                ?: runCatching { ZonedDateTime.parse(it, basicOffsetDateTime).withZoneSameInstant(zoneId) }.getOrNull()
                ?: runCatching { LocalDate.parse(it).atStartOfDay(zoneId) }.getOrNull()
        }

    /**
     * [parseDateTime] for a date the mappers require: read in [zoneId] (the device's zone unless
     * given); an unreadable text throws, so the mapping that calls it fails as a whole.
     */
    fun String.toZonedDateTime(zoneId: ZoneId = ZoneId.systemDefault()): ZonedDateTime =
        parseDateTime(this, zoneId) ?: throw DateTimeParseException("Unreadable date-time", this, 0)

    /** "May 1, 2024". */
    fun formatDate(date: ZonedDateTime?): String? = date?.format(monthDayYearFormatter)

    fun formatDate(text: String?): String? = formatDate(parseZonedDateTime(text))

    /** "May 1, 2024, 10:00 AM" in the date's own zone. */
    fun formatDateTime(date: ZonedDateTime?): String? = date?.format(dateTimeFormatter)

    /** Reads [dateTime] as UTC and formats it as seen in [zoneId]. */
    fun formatDateTime(formatter: DateTimeFormatter, dateTime: LocalDateTime?, zoneId: ZoneId): String? =
        dateTime?.let {
            runCatching { formatter.format(it.atOffset(ZoneOffset.UTC).atZoneSameInstant(zoneId)) }.getOrNull()
        }

    /** "May 1" for a date in the current year, "May 1, 2024" otherwise; the day as the date's own zone sees it. */
    fun formatLocalThisYear(date: ZonedDateTime?): String? =
        date?.let {
            if (it.year == LocalDate.now(it.zone).year) it.format(monthDayFormatter) else it.format(monthDayYearFormatter)
        }

    fun safeFormatMonthDayYear(date: ZonedDateTime?): String? = date?.format(monthDayYearFormatter)

    /** "May 1". */
    fun safeFormatMonthDay(date: ZonedDateTime?): String? = date?.format(monthDayFormatter)

    /** "May 1" with the month in full. */
    fun safeFormatFullMonthDay(date: TemporalAccessor?): String? = date?.let(dateFormat::format)

    /** "May 1, 2024" with the month in full. */
    fun safeFormatFullMonthDayYear(date: ZonedDateTime?): String? =
        date?.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))

    /** "4:23 PM". */
    fun safeFormatTimeOfDay(date: ZonedDateTime?): String? = date?.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))

    /** "Wednesday". */
    fun safeFormatDayOfWeek(date: ZonedDateTime?): String? = date?.format(DateTimeFormatter.ofPattern("EEEE", Locale.US))

    /** "Wednesday, May 1": the day without a leading zero. */
    fun safeFormatDayOfWeekMonthDaySingleDigit(date: ZonedDateTime?): String? =
        date?.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US))

    /** A date the API sends as epoch seconds, in the device's zone. */
    fun toZonedDateTime(epochSeconds: Long): ZonedDateTime =
        Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault())

    fun formatInstant(formatter: DateTimeFormatter, instant: Instant?, zoneId: ZoneId): String? =
        instant?.let { runCatching { formatter.format(it.atZone(zoneId)) }.getOrNull() }

    fun formatInstant(instant: Instant?, zoneId: ZoneId): String? = formatInstant(monthDayYearFormatter, instant, zoneId)

    /** Whole seconds from [lastUpdate] to now; negative when [lastUpdate] lies ahead. */
    fun lastUpdateToElapsedTimeSec(lastUpdate: Instant): Long = Instant.now().epochSecond - lastUpdate.epochSecond

    fun isToday(date: ZonedDateTime): Boolean = isDaysFromToday(date, 0)

    fun isTomorrow(date: ZonedDateTime): Boolean = isDaysFromToday(date, 1)

    fun isYesterday(date: ZonedDateTime): Boolean = isDaysFromToday(date, -1)

    /** Compares calendar days in the date's own zone. */
    private fun isDaysFromToday(date: ZonedDateTime, days: Long): Boolean =
        date.toLocalDate() == LocalDate.now(date.zone).plusDays(days)

    /** Records a date text that could not be parsed; the caller goes on without the date. */
    fun logParseException(text: String, e: Exception) {
        Log.w("DateUtils", "Unable to parse date \"$text\"", e)
    }

    /** "May 1, 2024 - May 14, 2024"; null when either end is missing. */
    fun formatDateRange(start: ZonedDateTime?, end: ZonedDateTime?): String? {
        val from = formatDate(start) ?: return null
        val to = formatDate(end) ?: return null
        return "$from - $to"
    }

    /** How long ago [instant] was, in words ("5 minutes ago"), to the minute. */
    fun formatRelativeDate(instant: Instant): String =
        android.text.format.DateUtils.getRelativeTimeSpanString(
            instant.toEpochMilli(), System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS
        ).toString()

    /** [formatRelativeDate] with abbreviated units ("5 min. ago"). */
    fun formatCompactRelativeDate(instant: Instant): String =
        android.text.format.DateUtils.getRelativeTimeSpanString(
            instant.toEpochMilli(), System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS,
            android.text.format.DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString()
}
