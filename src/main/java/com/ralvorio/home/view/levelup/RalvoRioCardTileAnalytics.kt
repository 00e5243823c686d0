package com.ralvorio.home.view.levelup

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction

/**
 * The home screen's RalvoRio card progress tile.
 */
class RalvoRioCardTileAnalytics(private val trackingManager: TrackingManager) {

    fun trackGetItNowClicked() {
        trackingManager.trackElementInteraction(
            "Get It Now",
            "Home",
            mapOf("cardType" to "RalvoRio Card Progress Tile", "productName" to "Ralvorio Card"),
        )
    }
}
