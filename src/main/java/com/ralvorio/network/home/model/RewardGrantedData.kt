/*
 * Describes one outbound referral reward: a record id and an integer reward amount, plus an
 * optional referred name and attribution, eligibility and grant timestamps kept as raw strings.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class RewardGrantedData(

    @SerializedName("referralRecordId")
    val referralRecordId: String,
    @SerializedName("rewardAmount")
    val rewardAmount: Int,
    @SerializedName("referredFirstName")
    val referredFirstName: String? = null,
    @SerializedName("referredLastName")
    val referredLastName: String? = null,
    @SerializedName("attributionTimestamp")
    val attributionTimestamp: String? = null,
    @SerializedName("rewardEligibleTimestamp")
    val rewardEligibleTimestamp: String? = null,
    @SerializedName("rewardGrantedTimestamp")
    val rewardGrantedTimestamp: String? = null

)
