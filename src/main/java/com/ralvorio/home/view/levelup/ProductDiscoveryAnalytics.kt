package com.ralvorio.home.view.levelup

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction

/**
 * Clicks on the home screen's product discovery tiles; position is the tile's index in the card,
 * -1 when the product is no longer among its tiles.
 */
class ProductDiscoveryAnalytics(private val trackingManager: TrackingManager) {

    fun trackEarlyPayTileClicked(productId: Int, position: Int) {
        trackingManager.trackElementInteraction(
            "Product Discovery Tile",
            "Home",
            mapOf("productId" to productId, "tilePosition" to position, "productName" to "Early Pay"),
        )
    }
}
