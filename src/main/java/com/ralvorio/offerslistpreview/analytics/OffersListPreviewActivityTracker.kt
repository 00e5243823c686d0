/*
 * Holds a mutable analytics category, starting as "Earn", in a tracker scoped to the offers list
 * preview.
 */
package com.ralvorio.offerslistpreview.analytics

import com.ralvorio.offerslistpreview.di.OffersListPreviewScope
import com.ralvorio.platform.services.analytics.TrackingManager

@OffersListPreviewScope
class OffersListPreviewActivityTracker(
    @Suppress("unused")
    private val trackingManager: TrackingManager,
) {
    var category: String = "Earn"

    companion object
}
