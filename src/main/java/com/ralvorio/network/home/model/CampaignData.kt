/*
 * Holds one campaign's reward details read from JSON by Gson, with each property bound to the key
 * named in its SerializedName annotation.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * The last three properties are nullable with null defaults, so a payload may leave those keys
 * out.
 */
data class CampaignData (

    @SerializedName("campaignName")
    val campaignName: String,

    @SerializedName("rewardAmount")
    val rewardAmount: Int,

    @SerializedName("rewardKind")
    val rewardKind: RewardKind,

    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("expiresOnUtc")
    val expiresOnUtc: String? = null,

    @SerializedName("referredRewardAmount")
    val referredRewardAmount: Int? = null
)
