/*
 * Groups fixed names and labels for Early Pay cross-sell analytics, together with a
 * TrackingManager that callers can reach.
 */
package com.ralvorio.data.cross.sell.analytics

import com.ralvorio.platform.services.analytics.TrackingManager

class EarlyPayAnalytics(val trackingManager: TrackingManager) {
    companion object {
        const val CROSS_SELL_NAME = "Early Pay Cross Sell"
        const val CROSS_SELL_CTA_NAME = "Early Pay Cross Sell CTA"
        const val DISMISS_LABEL = "Dismiss"
        const val GET_PAID_FASTER_TITLE = "Get paid faster"
    }
}
