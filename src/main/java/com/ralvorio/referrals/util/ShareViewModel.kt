package com.ralvorio.referrals.util

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.data.referrals.repo.OutboundReferralsRepository
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandler
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.MultiActionFunction
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.extensions.mapLiveData
import com.ralvorio.ui.util.extensions.mergeLiveData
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
     * Receives the outcome of fetchShareCode: ShareCodeFetched on success, UnableToFetchShareCode
     * when no link could be fetched.
     */
    val shareEvents = MutableLiveData<ShareEvent>()

    init {
        referralInviteSentEventHandler.events.mapLiveData(MultiActionFunction(2)).mergeLiveData()
    }

    private val shareType = referralConfigVars.shareType

    /**
     * Backed by savedStateHandle under this key; stays false until the lookup below updates it.
     */
    val pastReferralsVisibility = CachedValue(savedStateHandle, "past_referrals_visibility", false)

    init {
        pastReferralsVisibility.asLiveData()

        // Past referrals are only shown when at least one exists
        viewModelScope.launch {
            // getOrNull turns a failed lookup into null, which hides past referrals instead of
            // raising an error.
            val pastReferrals = outboundReferralsRepo.fetchReferrals(1, 1).getOrNull()
            val hasPastReferrals = pastReferrals != null && pastReferrals.referrals.isNotEmpty()
            pastReferralsVisibility.update(hasPastReferrals)
        }
    }

    interface Factory
}
