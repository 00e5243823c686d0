/*
 * Events for the past-referrals list: a prompt to show pending info, a network failure carrying
 * its exception, taps on referral rows carrying reward details, and generated share options.
 */
package com.ralvorio.referrals.history

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.referrals.model.StartReferralOptions

sealed class PastReferralListEvent {
    object ShowPendingInfo : PastReferralListEvent()
    data class NetworkError(val exception: RalvorioException) : PastReferralListEvent()
    data class OnUsedRalvoRioTap(val referrerRewardAmount: Int) : PastReferralListEvent()
    data class OnCompletedTap(val referrerRewardAmount: Int, val referralRewardDate: String) : PastReferralListEvent()
    data class SharesheetLinkGenerated(val launchOptions: StartReferralOptions) : PastReferralListEvent()
}
