/*
 * Declares a cash-back rewards contract in which the action methods return nothing. Callers
 * observe the LiveData getters instead, for status data, strings, Empyr error metadata and Volley
 * network errors.
 */
package com.landemex.repositories.rewards.cashback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welmetor.swagger_v2.model.EmpyrMeta
import com.welmetor.swagger_v2.model.RewardsStatusData
import com.android.volley.VolleyError

interface CashBackRewardsRepositoryInterface {

    // liveData
    fun getEnrollInWaitListResponse(): LiveData<RewardsStatusData>
    fun getEnrollWithCardResponse(): LiveData<RewardsStatusData>
    fun getAddCardResponse(): LiveData<String>
    fun getUnEnrollCardResponse(): LiveData<String>
    fun getEmpyrErrorResponse(): LiveData<EmpyrMeta>
    fun getOfferActivateResponse(): LiveData<String>
    fun getVolleyErrorResponse(): LiveData<VolleyError>
    /**
     * Unlike the other getters, this one returns a MutableLiveData, so callers can also set status
     * values on it.
     */
    fun getRewardsStatusReponse(): MutableLiveData<RewardsStatusData>

    fun enrollInRewardsWaitList()
    fun enrollWithCard(cardNumber: String)
    fun addCard(cardNumber: String, expirationMonth: Int, expirationYear: Int)
    fun removeCard(cardId: Int)
    fun activateOffer(offerId: Int)
    fun refreshStatus()
}
