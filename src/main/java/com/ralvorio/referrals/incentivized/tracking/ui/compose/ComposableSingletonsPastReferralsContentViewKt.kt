package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.referrals.history.PastReferralStatus
import com.ralvorio.referrals.history.PastReferralTrackingStatus
import com.ralvorio.referrals.history.ReferralListItem

/**
 * Preview row for a single referral whose status and tracking status are both Completed. The
 * trailing click handler does nothing, so tapping the row in a preview has no effect.
 */
val pastReferralsContentPreviewContent: @Composable (() -> Unit) = {
    ReferralRow(
        referral = ReferralListItem.Content(
            id = "referral-12345",
            name = "John Doe",
            date = "2023-10-01",
            trackingStatus = PastReferralTrackingStatus.Completed,
            status = PastReferralStatus.Completed,
            payout = 3000,
            payoutDate = "2023-11-01",
            referrerPayout = 1000,
            productName = "Holiday Promo"
        )
    ) { }
}

/**
 * Reuses the shared content lambda inside ThemedSurface rather than building the row a second
 * time.
 */
val pastReferralsContentPreview: @Composable (() -> Unit) = {
    themedSurface(content = pastReferralsContentPreviewContent)
}
