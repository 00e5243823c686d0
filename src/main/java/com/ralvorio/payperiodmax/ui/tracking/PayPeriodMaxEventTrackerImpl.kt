/*
 * Sends pay period max analytics through TrackingManager helper extensions. Interaction events and
 * screen-view events both send the screen's tracking name. Both also attach an initialEntryPoint
 * property, which is read from the repository's current context each time an event is sent.
 */
package com.ralvorio.payperiodmax.ui.tracking

import com.ralvorio.data.payperiodmax.model.PayPeriodMaxEntryPoint
import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.ScreenContext

internal class PayPeriodMaxEventTrackerImpl(
    private val trackingManager: TrackingManager,
    private val payPeriodMaxRepository: PayPeriodMaxRepository
) : PayPeriodMaxEventTracker {

    override fun trackInteraction(
        screen: PayPeriodMaxScreen,
        interaction: PayPeriodMaxInteraction
    ) {
        trackingManager.trackElementInteraction(
            screenName = screen.trackingName,
            elementName = interaction.elementName,
            parameters = addEntryPointContext(emptyMap())
        )
    }

    override fun trackScreenView(screen: PayPeriodMaxScreen) {
        trackingManager.trackScreenViewWithDefaults(
            screenName = screen.trackingName,
            properties = addEntryPointContext(emptyMap())
        )
    }

    /**
     * The when is an expression with no else branch, so it must cover every PayPeriodMaxEntryPoint
     * value. Adding an entry point means adding a branch here.
     */
    private fun addEntryPointContext(
        props: Map<String, Any>,
    ): Map<String, Any> {
        // Map plus returns a new map, and an existing initialEntryPoint key in props would be
        // replaced.
        return props + ("initialEntryPoint" to
                when (payPeriodMaxRepository.getContext().entryPoint) {
                    PayPeriodMaxEntryPoint.HOME_SCREEN -> ScreenContext.HomeScreen
                })
    }
}
