package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Referral response object.
 */
data class UserReferralResponse(
    @SerializedName("referrals")
    val referrals: List<ReferralData>? = null
)
