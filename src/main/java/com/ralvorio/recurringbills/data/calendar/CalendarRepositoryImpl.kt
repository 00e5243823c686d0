/*
 * Holds events in memory until calendar writing is enabled, then hands them to the
 * CalendarProvider in queue order. Disabling throws away anything still waiting.
 */
package com.ralvorio.recurringbills.data.calendar

import com.ralvorio.recurringbills.data.calendar.model.CalendarEvent

class CalendarRepositoryImpl(private val calendarProvider: CalendarProvider) : CalendarRepository {
    private var enabled = false
    private val pendingEvents = ArrayList<CalendarEvent>()

    override fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled

        if (isEnabled) {
            // Iterates over a copy so removal is allowed mid-loop; if addEvent throws, that event
            // and all later ones stay pending.
            pendingEvents.toList().forEach { event ->
                calendarProvider.addEvent(event)
                pendingEvents.remove(event)
            }
        } else {
            pendingEvents.clear()
        }
    }

    override fun isEnabled() = enabled

    override fun queueEvent(event: CalendarEvent) {
        // Duplicates are found by id only among pending events, so events sent straight through
        // while enabled are never deduplicated.
        val eventExists = pendingEvents.find { it.id == event.id } != null

        if (eventExists) {
            return
        }

        if (enabled) {
            calendarProvider.addEvent(event)
            pendingEvents.remove(event)
        } else {
            pendingEvents.add(event)
        }
    }
}
