/*
 * Binds a referral-selection callback to one list row, so it can be called with no arguments and
 * passes on that row's id, name and tracking status.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import com.ralvorio.referrals.history.PastReferralTrackingStatus
import com.ralvorio.referrals.history.ReferralListItem

internal class PastReferralSelectedAction(
    private val onReferralSelected: (String, String, PastReferralTrackingStatus) -> Unit,
    private val listItem: ReferralListItem,
) {
    operator fun invoke() {
        // The cast throws for any row that is not Content, such as the loading footer.
        with(listItem as ReferralListItem.Content) {
            onReferralSelected(referralId, referredName, referralTrackingStatus)
        }
    }
}
