/*
 * Sealed set of referral navigation events; only InviteAnother, which carries tracker data,
 * exists.
 */
package com.ralvorio.referrals.main

import com.ralvorio.referrals.deeplink.ReferralTrackerData

sealed class ReferralNavigationEvent {
    data class InviteAnother(val trackerData: ReferralTrackerData) : ReferralNavigationEvent()
}
