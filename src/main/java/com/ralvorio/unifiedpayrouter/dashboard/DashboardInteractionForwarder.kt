/*
 * Adapts a DashboardFragment into a plain function that forwards each DashboardInteractionEvent to
 * DashboardFragment.handleInteractionEvent.
 */
package com.ralvorio.unifiedpayrouter.dashboard

internal class DashboardInteractionForwarderAdapter(
    private val fragment: DashboardFragment
) : (DashboardInteractionEvent) -> Unit {
    override fun invoke(event: DashboardInteractionEvent) {
        DashboardFragment.handleInteractionEvent(fragment, event)
    }
}
