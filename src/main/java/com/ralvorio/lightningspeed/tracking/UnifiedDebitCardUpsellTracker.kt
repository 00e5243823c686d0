package com.ralvorio.lightningspeed.tracking

import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

/**
 * Events of the debit card upsell screen. Its modals are named "DebitCardUpsell <name> Modal" by
 * the view model, so the screen itself goes by "DebitCardUpsell".
 */
class UnifiedDebitCardUpsellTracker(@JvmField val trackingManager: TrackingManager) {

    fun getTracker(): TrackingManager = trackingManager

    fun trackScreenViewed(source: LightningSpeedSource?, isCashoutEnrolled: Boolean) {
        trackingManager.trackScreenViewWithDefaults(
            SCREEN_NAME,
            mapOf("source" to source?.value, "isCashoutEnrolled" to isCashoutEnrolled)
        )
    }

    fun trackCtaClick(ctaLabel: String) {
        trackingManager.trackElementInteractionWithDefaults(elementName = ctaLabel, screenName = SCREEN_NAME)
    }

    fun trackButtonClick(buttonName: String) {
        trackingManager.trackElementInteractionWithDefaults(elementName = buttonName, screenName = SCREEN_NAME)
    }

    private companion object {
        const val SCREEN_NAME = "DebitCardUpsell"
    }
}
