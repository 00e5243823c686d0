/*
 * Holds the referral share screen's state: an event stream that the fetchShareCode extension posts
 * into, a stream relaying each sent invite, and a saved-state flag for showing past referrals.
 * When the view model is created, it asks the repository for referrals and sets that flag based on
 * whether any come back. Observers read events, not shareEvents, so they get a read-only view.
 */
package com.ralvorio.referrals.util

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.data.referrals.repo.OutboundReferralsRepository
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandler
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.launch

class ShareViewModel(
    context: Context,
    internal val referralShareFactory: ReferralShareFactory,
    private val outboundReferralsRepo: OutboundReferralsRepository,
    private val referralInviteSentEventHandler: ReferralInviteSentEventHandler,
    referralConfigVars: ReferralConfigVars,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * Public and mutable because fetchShareCode, an extension defined outside the class, posts to
     * it; each value is wrapped in SingleEvent.
     */
    val shareEvents = MutableLiveData<SingleEvent<ShareEvent>>()

    /**
     * Read-only alias of shareEvents for observers.
     */
    val events: LiveData<SingleEvent<ShareEvent>> = shareEvents

    /**
     * One event per invite sent from the share sheet; what was sent is not passed on.
     */
    val inviteAnother: LiveData<SingleEvent<Unit>> = referralInviteSentEventHandler.events.map { SingleEvent(Unit) }

    private val shareType = referralConfigVars.shareType

    /**
     * Kept in the SavedStateHandle under past_referrals_visibility and false until the fetch below
     * completes.
     */
    val pastReferralsVisibility = CachedValue(savedStateHandle, "past_referrals_visibility", false)

    init {
        pastReferralsVisibility.asLiveData()

        // Past referrals are only shown when at least one exists
        viewModelScope.launch {
            val pastReferrals = outboundReferralsRepo.fetchReferrals(1, 1).getOrNull()
            // A failed fetch gives null, so errors and an empty result both hide past referrals.
            val hasPastReferrals = pastReferrals != null && pastReferrals.data.isNotEmpty()
            pastReferralsVisibility.update(hasPastReferrals)
        }
    }

    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ShareViewModel
    }
}
