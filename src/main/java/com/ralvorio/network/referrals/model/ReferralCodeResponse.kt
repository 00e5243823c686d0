package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for a referral code.
 *
 * @property code The referral code
 * @property expiresOn When the code expires
 */
data class ReferralCodeResponse(
    @SerializedName("code")
    val code: String,
    
    @SerializedName("expiresOn")
    val expiresOn: String? = null
)
