/*
 * Declares the two analytics events for the cash-earned details screen: a screen view and a tap on
 * its call-to-action button.
 */
package com.ralvorio.cashbackrewards.earnings.analytics

import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType

interface CashbackEarningsTracker {
    fun trackCashEarnedDetailsView(
        funnelType: CashbackRewardsFunnelType,
        hasEnrolledTYS: Boolean,
    )

    /**
     * Both availability flags are sent so that analytics can see which detail buttons were shown
     * when the tap happened.
     */
    fun trackDetailsCtaClick(
        funnelType: CashbackRewardsFunnelType,
        hasEnrolledTYS: Boolean,
        buttonContext: String,
        isActiveOffersDetailsCTAAvailable: Boolean,
        isExpiredOffersDetailsCTAAvailable: Boolean,
    )
}
