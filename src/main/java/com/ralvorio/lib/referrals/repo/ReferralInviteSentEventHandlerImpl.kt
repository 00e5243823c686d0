/*
 * Turns each sent invite into an InviteAnother navigation event and publishes it as a single event
 * on a LiveData for UI observers.
 */
package com.ralvorio.lib.referrals.repo

import androidx.lifecycle.MutableLiveData
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.lib.referrals.model.ReferralNavigationEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

class ReferralInviteSentEventHandlerImpl : ReferralInviteSentEventHandler {
    override val events: MutableLiveData<SingleEvent<ReferralNavigationEvent>> = MutableLiveData()

    override fun handleInviteSent(referralTrackerData: ReferralTrackerData) {
        val event = ReferralNavigationEvent.InviteAnother(referralTrackerData)

        // LiveData keeps only its latest value, so a newer invite overwrites one that has not yet
        // been observed.
        events.setSingleEventValue(event)
    }
}
