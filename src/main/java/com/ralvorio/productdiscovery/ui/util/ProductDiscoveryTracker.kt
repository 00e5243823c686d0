package com.ralvorio.productdiscovery.ui.util

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.usecase.ProductDiscoveryUseCase
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext

class ProductDiscoveryTracker(
    internal val trackingManager: TrackingManager,
    private val productDiscoveryUseCase: ProductDiscoveryUseCase
) {

    companion object {
        const val COL_FLAG = "isCOL"

        /**
         * Leaves the map unchanged when the context is null or not enrolled, and overwrites any
         * existing flag.
         */
        fun MutableMap<String, String>.addCashOutLinkFlag(
            cashOutLinkAnalyticsContext: CashOutLinkAnalyticsContext?
        ) {
            if (cashOutLinkAnalyticsContext?.isEnrolled == true) {
                this[COL_FLAG] = "Cash Out Link"
            }
        }
    }
}
