package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * Inbound referral data
 */
data class InboundReferralData(
    /**
     * Referrer public GUID
     */
    @SerializedName("referrerPublicGuid")
    val referrerPublicGuid: String,
    /**
     * Campaign associated with this referral
     */
    @SerializedName("campaignData")
    val campaignData: CampaignData,
    /**
     * Current reward state for the given referral
     */
    @SerializedName("rewardState")
    val rewardState: RewardState,
    /**
     * Referral code
     */
    @SerializedName("referralCode")
    val referralCode: String
)
