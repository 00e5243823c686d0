/*
 * Describes an incoming referral: the referrer's public guid, the referral code, and the campaign
 * and reward state objects.
 */
package com.ralvorio.network.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InboundReferralData(
    @SerializedName("referrerPublicGuid")
    val referrerPublicGuid: String,
    @SerializedName("campaignData")
    val campaignData: CampaignData,
    @SerializedName("rewardState")
    val rewardState: RewardState,
    @SerializedName("referralCode")
    val referralCode: String,
)
