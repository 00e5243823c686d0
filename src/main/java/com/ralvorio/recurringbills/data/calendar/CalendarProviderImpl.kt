/*
 * Writes a CalendarEvent into the device calendar through the Android CalendarContract content
 * provider. addEvent first turns the yyyy-MM-dd start date into UTC epoch milliseconds. It then
 * looks up a calendar by display name and, if none matches, creates a local one owned by the
 * configured account. The event goes into that calendar as an all-day entry with an alarm and an
 * RRULE taken from its frequency. Each step needs the previous one: without a parsed date or a
 * calendar id, nothing is written.
 */
package com.ralvorio.recurringbills.data.calendar

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import com.ralvorio.core.time.DateUtils
import com.ralvorio.recurringbills.data.calendar.model.CalendarEvent
import com.ralvorio.recurringbills.data.calendar.model.EventFrequency
import java.util.Date
import java.util.TimeZone
import kotlin.io.use

class CalendarProviderImpl(
    private val context: Context,
    private val dateUtils: DateUtils = DateUtils,
    private val calendarAccountName: String,
    private val calendarName: String,
    private val calendarColor: Int,
) : CalendarProvider {
    /**
     * Builds an instance from only an account name and a calendar name.
     */
    interface Factory {
        fun create(calendarAccountName: String, calendarName: String): CalendarProviderImpl
    }

    /**
     * Reports no outcome: a blank or unparsable date, or a failed calendar insert, ends silently
     * with no event. The resolver calls need calendar read and write permissions and throw
     * SecurityException without them.
     */
    override fun addEvent(event: CalendarEvent) {
        // Parse the start date as a UTC "yyyy-MM-dd" date; blank or unparsable dates yield null
        val startDate = event.startDate
        val date: Date? = if (!startDate.isBlank()) {
            try {
                // Parsing only the date at UTC gives midnight UTC, which all-day events require;
                // 2024-01-15 becomes 1705276800000 ms.
                DateUtils.dateFormat("yyyy-MM-dd", TimeZone.getTimeZone("UTC")).parse(startDate)
            } catch (e: Exception) {
                dateUtils.logParseException(startDate, e)
                null
            }
        } else {
            null
        }
        val eventStartDate = date?.toInstant()?.toEpochMilli()
        if (eventStartDate != null) {
            // Query existing calendars to check if one exists with the target name
            val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
            val selection = "${CalendarContract.Calendars.CALENDAR_DISPLAY_NAME} = ?"
            val selectionArgs = arrayOf(calendarName)
            var existingCalendarId: Long? = null

            context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, selectionArgs, null)?.use {
                // Only the first matching row is used when several calendars share the display
                // name.
                if (it.moveToFirst()) {
                    val idIndex = it.getColumnIndexOrThrow(CalendarContract.Calendars._ID)
                    existingCalendarId = it.getLong(idIndex)
                }
            }

            // If the calendar with the target name does not exist, create it
            val finalCalendarId: Long? = existingCalendarId ?: run {
                val values = ContentValues().apply {
                    put(CalendarContract.Calendars.ACCOUNT_NAME, calendarAccountName)
                    put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                    put(CalendarContract.Calendars.NAME, calendarName)
                    put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarName)
                    put(CalendarContract.Calendars.CALENDAR_COLOR, calendarColor)
                    put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
                    put(CalendarContract.Calendars.OWNER_ACCOUNT, calendarAccountName)
                    put(CalendarContract.Calendars.SYNC_EVENTS, 1)
                }

                // Calendar rows can only be inserted as a sync adapter, so the URI flags the
                // caller as one and names the local account that owns the calendar.
                val calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, calendarAccountName)
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                    .build()

                val uri = context.contentResolver.insert(calendarUri, values)
                // The new row URI ends in the calendar id; a null URI leaves the id null, and the
                // event is skipped.
                uri?.lastPathSegment?.toLong()
            }

            // If the calendar ID is available, add the event
            finalCalendarId?.let { calendarId ->
                val description = event.description ?: ""
                // One hour after the start: 1705276800000 + 3600000 = 1705280400000.
                val endTime = eventStartDate + (3600 * 1000)

                // The WEEKLY, MONTHLY and YEARLY names equal RFC 5545 FREQ keywords; the other
                // cadences become a base frequency with an interval, so QUARTERLY repeats every 3
                // months.
                val rRule = when (event.frequency) {
                    EventFrequency.WEEKLY -> "FREQ=${EventFrequency.WEEKLY.name};INTERVAL=1"
                    EventFrequency.BIWEEKLY -> "FREQ=WEEKLY;INTERVAL=2"
                    EventFrequency.MONTHLY -> "FREQ=${EventFrequency.MONTHLY.name};INTERVAL=1"
                    EventFrequency.QUARTERLY -> "FREQ=MONTHLY;INTERVAL=3"
                    EventFrequency.SEMIYEARLY -> "FREQ=MONTHLY;INTERVAL=6"
                    EventFrequency.YEARLY -> "FREQ=${EventFrequency.YEARLY.name};INTERVAL=1"
                    EventFrequency.OTHER -> null
                }

                val values = ContentValues().apply {
                    put(CalendarContract.Events.CALENDAR_ID, calendarId)
                    put(CalendarContract.Events.TITLE, event.title)
                    put(CalendarContract.Events.DTSTART, eventStartDate)
                    put(CalendarContract.Events.DTEND, endTime)
                    // All-day events must be stored in UTC, which matches the UTC midnight parsed
                    // above.
                    put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getTimeZone("UTC").id)
                    put(CalendarContract.Events.ALL_DAY, 1)
                    put(CalendarContract.Events.HAS_ALARM, 1)
                    put(CalendarContract.Events.EVENT_COLOR, calendarColor)
                    put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE)
                    // A null rule for OTHER makes the event a one-off.
                    put(CalendarContract.Events.RRULE, rRule)
                    put(CalendarContract.Events.DESCRIPTION, description)
                }

                // The new event's URI is discarded, and each call inserts another row whatever the
                // calendar already holds.
                context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            }
        }
    }
}
