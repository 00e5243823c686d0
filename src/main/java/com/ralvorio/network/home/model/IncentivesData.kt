/*
 * Ties campaign data and reward state to a referral record id, with no field nullable or
 * defaulted.
 */
package com.ralvorio.network.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IncentivesData(
    @SerializedName("campaignData")
    val campaignData: CampaignData,
    @SerializedName("rewardState")
    val rewardState: RewardState,
    @SerializedName("referralRecordId")
    val referralRecordId: String,
)
