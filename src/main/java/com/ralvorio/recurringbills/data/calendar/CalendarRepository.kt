/*
 * Gate for calendar writes: switches writing on or off and accepts events to add.
 */
package com.ralvorio.recurringbills.data.calendar

import com.ralvorio.recurringbills.data.calendar.model.CalendarEvent

interface CalendarRepository {
    fun setEnabled(isEnabled: Boolean)

    fun isEnabled(): Boolean

    fun queueEvent(event: CalendarEvent)
}
