package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * Campaign associated with this referral
 */
data class CampaignData(
    /**
     * Campaign name
     */
    @SerializedName("campaignName")
    val campaignName: String,
    /**
     * Reward amount
     */
    @SerializedName("rewardAmount")
    val rewardAmount: Int,
    /**
     * Kind of reward
     */
    @SerializedName("rewardKind")
    val rewardKind: RewardKind,
    /**
     * Product Id associated with this referral campaign
     */
    @SerializedName("productId")
    val productId: String? = null,
    /**
     * The date and time (in UTC) when the referral offer expires
     */
    @SerializedName("expiresOnUtc")
    val expiresOnUtc: String? = null,
    /**
     * Reward amount for the referred user
     */
    @SerializedName("referredRewardAmount")
    val referredRewardAmount: Int? = null
)
