/*
 * Reports to analytics that a past referral was viewed, sending the referred person's first name
 * and a readable status label. It then records the id in the view model's tracker set, so later
 * calls for the same referral send nothing.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import com.ralvorio.referrals.history.PastReferralTrackingStatus
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.tools.analytics.trackElementInteraction

internal class PastReferralItemViewedTracker(
    private val viewModel: AddressBookReferralViewModel,
) : (String, String, PastReferralTrackingStatus) -> Unit {
    override fun invoke(
        referralId: String,
        referredName: String,
        referralTrackingStatus: PastReferralTrackingStatus,
    ) {
        val status = when (referralTrackingStatus) {
            PastReferralTrackingStatus.Invited -> "Invited"
            PastReferralTrackingStatus.Joined -> "Joined"
            PastReferralTrackingStatus.UsedRalvoRio -> "Used RalvoRio"
            PastReferralTrackingStatus.Completed -> "Completed"
        }
        
        val referralTracker = viewModel.referralTracker
        // Each referral is reported only once.
        if (referralId !in referralTracker.trackedReferrals) {
            // Splits on single spaces and keeps the first part, so "Jo Smith" is sent as "Jo".
            val firstName = referredName.split(" ").firstOrNull() ?: referredName
            val properties = mapOf(
                "name" to firstName,
                "status" to status
            )
            
            referralTracker.trackingManager.trackElementInteraction(
                elementName = "Past Referral",
                screenName = "Refer a Friend Incentivized",
                parameters = properties
            )
            
            // The id is added only after the event is sent, so the set holds the referrals already
            // reported.
            referralTracker.trackedReferrals.add(referralId)
        }
    }
}
