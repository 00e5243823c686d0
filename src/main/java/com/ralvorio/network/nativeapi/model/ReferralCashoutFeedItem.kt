package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a feed item describing referral cashout
 */
data class ReferralCashoutFeedItem(
    /**
     * Name of the referral sender
     */
    @SerializedName("userName")
    val userName: String
)
