/*
 * Supplies a calendar event handler that accepts each RtoCalendarInteractionEvent and does nothing
 * with it.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.compose

import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarInteractionEvent

/**
 * Implementing the function type lets an instance stand in wherever a plain event callback is
 * expected.
 */
internal class NoOpCalendarInteractionHandler : (RtoCalendarInteractionEvent) -> Unit {
    override fun invoke(event: RtoCalendarInteractionEvent) {
    }
}
