/*
 * Plain value for one event; startDate is yyyy-MM-dd text, and id deduplicates queued events.
 */
package com.ralvorio.recurringbills.data.calendar.model

data class CalendarEvent(val id: String, val title: String, val description: String?, val frequency: EventFrequency, val startDate: String)
