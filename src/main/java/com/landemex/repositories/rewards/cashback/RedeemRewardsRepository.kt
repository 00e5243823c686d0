/*
 * Runs the cash-out call by handing success and failure callbacks to NativeAPI. Both callbacks
 * publish into the interface's shared companion LiveData fields, so every observer of those fields
 * sees the outcome.
 */
package com.landemex.repositories.rewards.cashback

import com.landemex.tracking.AHTracking
import com.landemex.util.extensions.setOnceThenNull
import com.welmetor.swagger.api.NativeAPI
import com.welmetor.swagger.model.AnalyticsEvent

class RedeemRewardsRepository(private val nativeApi: NativeAPI) : RedeemRewardsRepositoryInterface {

    override fun cashOutRewardsBalance() {
        nativeApi.cashOutRewardsBalance({
            RedeemRewardsRepositoryInterface.cashOutRewardsBalanceResponse.setOnceThenNull(it)
        }, {
            // On failure, the redeem-error analytics event is logged before the error is
            // published.
            AHTracking.logEvent(AnalyticsEvent.EVENT_REWARDS_REDEEMERROR)
            RedeemRewardsRepositoryInterface.cashOutRewardsBalanceError.setOnceThenNull(it)
        })
    }
}
