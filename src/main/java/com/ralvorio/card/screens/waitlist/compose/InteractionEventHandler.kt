/*
 * Adapts the dashboard view model into a plain function value, so composables can take an event
 * callback and each event reaches the view model's interaction handler.
 */
package com.ralvorio.card.screens.waitlist.compose

import com.ralvorio.card.screens.waitlist.LivePayWaitlistDashboardViewModel
import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardInteractionEvent

internal class InteractionEventHandler(
    private val viewModel: LivePayWaitlistDashboardViewModel,
) : (WaitlistDashboardInteractionEvent) -> Unit {
    override fun invoke(event: WaitlistDashboardInteractionEvent) {
        viewModel.handleInteractionEvent(event)
    }
}
