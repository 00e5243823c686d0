/*
 * Builds a preview of one past referral row. A Content item filled with fixed sample values goes
 * to ReferralRow, and a second lambda wraps that row in themedSurface.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.referrals.history.PastReferralStatus
import com.ralvorio.referrals.history.PastReferralTrackingStatus
import com.ralvorio.referrals.history.ReferralListItem

/**
 * Both the referral status and the tracking status are Completed, so only that case of ReferralRow
 * is previewed. The trailing empty lambda ignores any row action.
 */
val pastReferralsContentPreviewContent: @Composable (() -> Unit) = {
    ReferralRow(
        item = ReferralListItem.Content(
            referralId = "referral-12345",
            referredName = "John Doe",
            referralDate = "2023-10-01",
            referralTrackingStatus = PastReferralTrackingStatus.Completed,
            referralStatus = PastReferralStatus.Completed,
            referredAmount = 3000,
            referralRewardDate = "2023-11-01",
            referrerAmount = 1000,
            campaignName = "Holiday Promo"
        )
    ) { }
}

/**
 * Passes the content lambda itself rather than calling it, so themedSurface composes it inside its
 * own scope.
 */
val pastReferralsContentPreview: @Composable (() -> Unit) = {
    themedSurface(content = pastReferralsContentPreviewContent)
}
