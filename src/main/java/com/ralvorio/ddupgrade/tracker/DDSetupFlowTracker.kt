/*
 * Sends two analytics events for the deposit account setup funnel through one TrackingManager: a
 * button interaction and a setup screen view. Both tag funnelType as DepositAccount. No state is
 * kept between calls, so they can be made in any order.
 */
package com.ralvorio.ddupgrade.tracker

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class DDSetupFlowTracker(internal val trackingManager: TrackingManager) {

    fun trackButtonClick(screenContext: String, buttonContext: String?) {
        // buttonContext may be null, so the map can hold a null value, which is passed on as
        // given.
        val properties = mapOf(
            "funnelType" to "DepositAccount",
            "buttonContext" to buttonContext
        )
        trackElementInteractionWithDefaults(
            trackingManager = trackingManager,
            elementName = screenContext,
            properties = properties
        )
    }

    fun trackDirectDepositSetupViewed(
        screenName: String,
        isDDSetupV2: Boolean,
        isCashOutEnrolled: Boolean,
        isIncentiveBannerShown: Boolean,
        isRedesignedView: Boolean
    ) {
        // The four flags go in as Booleans, not strings, unlike UpgradeFlowTracker, which turns
        // every value into text.
        trackingManager.trackScreenViewWithDefaults(
            screenName,
            mapOf(
                "funnelType" to "DepositAccount",
                "isDDSetupV2" to isDDSetupV2,
                "isCashOutEnrolled" to isCashOutEnrolled,
                "isIncentiveBannerShown" to isIncentiveBannerShown,
                "isRedesignedView" to isRedesignedView
            )
        )
    }

    companion object
}
