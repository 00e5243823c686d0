/*
 * Forwards each dashboard interaction event to the view model's interaction handler, letting it
 * stand wherever a plain event callback of that type is expected.
 */
package com.ralvorio.card.screens.waitlist.compose

import com.ralvorio.card.screens.waitlist.LivePayWaitlistDashboardViewModel
import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardInteractionEvent

internal class SecondaryInteractionEventHandler(
    private val viewModel: LivePayWaitlistDashboardViewModel,
) : (WaitlistDashboardInteractionEvent) -> Unit {
    override fun invoke(event: WaitlistDashboardInteractionEvent) {
        viewModel.handleInteractionEvent(event)
    }
}
