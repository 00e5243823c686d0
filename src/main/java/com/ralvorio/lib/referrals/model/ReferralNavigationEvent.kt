/*
 * Navigation actions from referral screens: close, copy a referral link, invite another person
 * with tracker data, or open Past Referrals described by a PastReferralsDto.
 */
package com.ralvorio.lib.referrals.model

import com.ralvorio.data.referrals.model.ReferralTrackerData

/**
 * Defines all possible navigation events
 */
sealed class ReferralNavigationEvent {
    object Close : ReferralNavigationEvent()
    data class CopyToClipboard(val referralLink: String) : ReferralNavigationEvent()
    data class InviteAnother(val trackerData: ReferralTrackerData) : ReferralNavigationEvent()
    data class ShowPastReferrals(val dto: PastReferralsDto) : ReferralNavigationEvent()
}
