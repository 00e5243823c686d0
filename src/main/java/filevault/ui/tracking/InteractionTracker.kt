/*
 * Wraps the tracking manager so callers report element interactions and screen views by passing
 * screen and element objects. Each call sends the screen's value as the screen name.
 */
package filevault.ui.tracking

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class InteractionTracker(val trackingManager: TrackingManager) {
    /**
     * A null additionalContext is sent as an empty parameter map, so the tracker always gets a
     * map.
     */
    fun track(screen: ScreenType, interaction: TrackingElement, additionalContext: Map<String, Any>? = null) {
        trackingManager.trackElementInteraction(
            elementName = interaction.elementName,
            screenName = screen.value,
            parameters = additionalContext ?: emptyMap()
        )
    }

    fun trackScreenView(screen: ScreenType) {
        trackingManager.trackScreenViewWithDefaults(screenName = screen.value)
    }
}
