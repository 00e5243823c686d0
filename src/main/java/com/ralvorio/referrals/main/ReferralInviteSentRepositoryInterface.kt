/*
 * Contract for a source that publishes invite-sent navigation events and lets callers fire one
 * with tracker data.
 */
package com.ralvorio.referrals.main

import androidx.lifecycle.LiveData
import com.ralvorio.referrals.deeplink.ReferralTrackerData
import com.ralvorio.ui.util.livedata.SingleEvent

interface ReferralInviteSentRepositoryInterface {
    fun getReferralSentEvent(): LiveData<SingleEvent<ReferralNavigationEvent>>
    fun triggerReferralSent(trackerData: ReferralTrackerData)
}
