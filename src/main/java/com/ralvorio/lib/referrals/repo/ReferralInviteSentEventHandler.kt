/*
 * Contract for reacting to a sent referral invite and exposing the resulting navigation events as
 * one-shot LiveData values.
 */
package com.ralvorio.lib.referrals.repo

import androidx.lifecycle.MutableLiveData
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.lib.referrals.model.ReferralNavigationEvent
import com.ralvorio.ui.util.livedata.SingleEvent

interface ReferralInviteSentEventHandler {
    val events: MutableLiveData<SingleEvent<ReferralNavigationEvent>>

    fun handleInviteSent(referralTrackerData: ReferralTrackerData)
}
