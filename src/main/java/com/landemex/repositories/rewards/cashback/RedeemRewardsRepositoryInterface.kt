/*
 * Keeps the cash-out LiveData in the interface's companion object, so all implementations and
 * observers share one response field and one error field. The default getters return those same
 * objects typed as LiveData.
 */
package com.landemex.repositories.rewards.cashback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welmetor.swagger_v2.model.RewardsCashoutResponse
import com.android.volley.VolleyError

interface RedeemRewardsRepositoryInterface {

    companion object {
        // livedata
        val cashOutRewardsBalanceResponse = MutableLiveData<RewardsCashoutResponse>()
        val cashOutRewardsBalanceError = MutableLiveData<VolleyError>()
    }

    // getters
    fun getCashOutRewardsBalanceResponse(): LiveData<RewardsCashoutResponse> {
        return cashOutRewardsBalanceResponse
    }
    fun getCashOutRewardsBalanceError(): LiveData<VolleyError> {
        return cashOutRewardsBalanceError
    }

    fun cashOutRewardsBalance()
}
