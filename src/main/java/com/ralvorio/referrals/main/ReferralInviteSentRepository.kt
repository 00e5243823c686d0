/*
 * Holds a LiveData stream of referral navigation events: triggerReferralSent pushes an
 * InviteAnother event carrying the given tracker data, and observers of getReferralSentEvent
 * receive it.
 */
package com.ralvorio.referrals.main

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvorio.referrals.deeplink.ReferralTrackerData
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

class ReferralInviteSentRepository : ReferralInviteSentRepositoryInterface {
    /**
     * The mutable holder stays private; callers only get the read-only LiveData view of it.
     */
    private val _referralSentEvent = MutableLiveData<SingleEvent<ReferralNavigationEvent>>()
    override fun getReferralSentEvent(): LiveData<SingleEvent<ReferralNavigationEvent>> = _referralSentEvent

    override fun triggerReferralSent(trackerData: ReferralTrackerData) {
        _referralSentEvent.setSingleEvent(ReferralNavigationEvent.InviteAnother(trackerData))
    }
}
