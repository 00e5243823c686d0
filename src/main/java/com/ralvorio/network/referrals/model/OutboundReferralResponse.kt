package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for outbound referrals.
 */
data class OutboundReferralResponse(
    @SerializedName("outboundReferrals")
    val outboundReferrals: List<OutboundReferralData>? = null,
    
    @SerializedName("overrideReferrerReward")
    val overrideReferrerReward: OverrideReferrerReward? = null
)
