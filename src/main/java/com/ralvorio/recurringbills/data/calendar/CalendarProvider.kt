/*
 * Abstraction for writing a single event into a calendar store.
 */
package com.ralvorio.recurringbills.data.calendar

import com.ralvorio.recurringbills.data.calendar.model.CalendarEvent

interface CalendarProvider {
    fun addEvent(event: CalendarEvent)
}
