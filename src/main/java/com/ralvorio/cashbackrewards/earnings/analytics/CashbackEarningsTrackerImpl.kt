/*
 * Sends the earnings-details analytics through the injected TrackingManager. The screen view goes
 * out through trackScreenViewWithDefaults, and the CTA tap goes through
 * trackElementInteractionWithDefaults. Each event has a fixed name and a property map built
 * straight from the arguments.
 */
package com.ralvorio.cashbackrewards.earnings.analytics

import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

internal class CashbackEarningsTrackerImpl(
    private val trackingManager: TrackingManager,
) : CashbackEarningsTracker {
    override fun trackCashEarnedDetailsView(
        funnelType: CashbackRewardsFunnelType,
        hasEnrolledTYS: Boolean,
    ) {
        // The funnel is reported by its analyticsName property, not the enum value itself, so both
        // events name funnels the same way.
        trackingManager.trackScreenViewWithDefaults(
            screenName = "Upside TY Cash Earned Details",
            properties = mapOf(
                "funnelType" to funnelType.analyticsName,
                "hasEnrolledTYS" to hasEnrolledTYS,
            ),
        )
    }

    override fun trackDetailsCtaClick(
        funnelType: CashbackRewardsFunnelType,
        hasEnrolledTYS: Boolean,
        buttonContext: String,
        isActiveOffersDetailsCTAAvailable: Boolean,
        isExpiredOffersDetailsCTAAvailable: Boolean,
    ) {
        // Each argument becomes exactly one property, and buttonContext is passed through
        // unchanged, so callers choose its values.
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "Upside TY Cash Earned Details CTA",
            properties = mapOf(
                "buttonContext" to buttonContext,
                "funnelType" to funnelType.analyticsName,
                "isActiveOffersDetailsCTAAvailable" to isActiveOffersDetailsCTAAvailable,
                "isExpiredOffersDetailsCTAAvailable" to isExpiredOffersDetailsCTAAvailable,
                "hasEnrolledTYS" to hasEnrolledTYS,
            ),
        )
    }
}
