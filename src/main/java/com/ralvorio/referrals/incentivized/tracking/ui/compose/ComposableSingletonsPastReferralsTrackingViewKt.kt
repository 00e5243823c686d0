package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.referrals.history.PastReferralStatus
import com.ralvorio.referrals.history.PastReferralTrackingStatus
import com.ralvorio.referrals.history.ReferralListItem

/**
 * Preview item for a single referral whose status and tracking status are both Completed.
 * onActionTap is a no-op, so the view action does nothing in a preview.
 */
val pastReferralsTrackingPreviewContent: @Composable (() -> Unit) = {
    PastReferralItem(
        item = ReferralListItem.Content(
            referralId = "12345",
            referralDate = "2023-10-01",
            referredName = "John Doe",
            referralStatus = PastReferralStatus.Completed,
            referralTrackingStatus = PastReferralTrackingStatus.Completed,
            referredAmount = 3000,
            referralRewardDate = "2023-11-01",
            campaignName = "Summer Promo",
            referrerAmount = 1000
        ),
        onActionTap = { }
    )
}

/**
 * Wraps the shared preview content in ThemedSurface instead of declaring the item again.
 */
val pastReferralsTrackingPreview: @Composable (() -> Unit) = {
    themedSurface(content = pastReferralsTrackingPreviewContent)
}
