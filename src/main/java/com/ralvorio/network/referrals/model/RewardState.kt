/*
 * Holds a referral's reward progress as Gson maps it; the three timestamps are kept as raw
 * strings, unparsed, and only the eligible and granted timestamps are nullable.
 */
package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

data class RewardState(
    @SerializedName(value = "currentStepName")
    val currentStepName: CurrentStepName,

    @SerializedName(value = "attributionTimestamp")
    val attributionTimestamp: String,

    @SerializedName(value = "referralRecordId")
    val referralRecordId: String,

    @SerializedName(value = "rewardEligibleTimestamp")
    val rewardEligibleTimestamp: String? = null,

    @SerializedName(value = "rewardGrantedTimestamp")
    val rewardGrantedTimestamp: String? = null,
)
