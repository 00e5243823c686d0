package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.referrals.history.PastReferralStatus
import com.ralvorio.referrals.history.PastReferralTrackingStatus
import com.ralvorio.referrals.history.ReferralListItem

/**
 * Preview item for a single referral whose status and tracking status are both Completed.
 * onViewRef is a no-op, so the view action does nothing in a preview.
 */
val pastReferralsTrackingPreviewContent: @Composable (() -> Unit) = {
    PastReferralItem(
        item = ReferralListItem.Content(
            id = "12345",
            date = "2023-10-01",
            name = "John Doe",
            status = PastReferralStatus.Completed,
            trackingStatus = PastReferralTrackingStatus.Completed,
            payout = 3000,
            payoutDate = "2023-11-01",
            productName = "Summer Promo",
            referrerPayout = 1000
        ),
        onViewRef = { }
    )
}

/**
 * Wraps the shared preview content in ThemedSurface instead of declaring the item again.
 */
val pastReferralsTrackingPreview: @Composable (() -> Unit) = {
    themedSurface(content = pastReferralsTrackingPreviewContent)
}
