package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * Request model for a referral code.
 *
 * @property campaignName The campaign name
 */
data class ReferralCodeRequest(
    @SerializedName("campaignName")
    val campaignName: String? = null,
    
    @SerializedName("validFor")
    val validFor: Int? = null
)
