/*
 * Each method passes one fixed name from the companion constants to a TrackingManager extension.
 * Screen views and button interactions go through separate extensions.
 */
package com.ralvorio.cashout.cashoutupsell.ui

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

/**
 * Tracks the cashout upsell screen and its buttons with the injected `TrackingManager`
 */
internal class CashoutUpsellTracker(
    private val trackingManager: TrackingManager,
) {
    /**
     * Called from the fragment's onResume, so it fires on every resume.
     */
    fun trackScreenView() {
        trackingManager.trackScreenViewWithDefaults(SCREEN_NAME)
    }

    fun trackCloseButtonClicked() {
        trackingManager.trackElementInteractionWithDefaults(CLOSE_BUTTON_ELEMENT_NAME)
    }

    fun trackPrimaryButtonClicked() {
        trackingManager.trackElementInteractionWithDefaults(PRIMARY_BUTTON_ELEMENT_NAME)
    }

    fun trackSecondaryButtonClicked() {
        trackingManager.trackElementInteractionWithDefaults(SECONDARY_BUTTON_ELEMENT_NAME)
    }

    /**
     * These strings are sent to analytics as-is, so renaming one changes the reported identifier.
     */
    companion object {
        private const val SCREEN_NAME = "CashoutUpsellScreen"

        private const val CLOSE_BUTTON_ELEMENT_NAME = "CashoutUpsellCloseButton"

        private const val PRIMARY_BUTTON_ELEMENT_NAME = "CashoutUpsellPrimaryButton"

        private const val SECONDARY_BUTTON_ELEMENT_NAME = "CashoutUpsellSecondaryButton"
    }
}
