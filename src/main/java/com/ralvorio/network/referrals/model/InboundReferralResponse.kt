package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * Contains information about inbound referral for the current user
 */
data class InboundReferralResponse(
    /**
     * Inbound referral for the user, if any.
     */
    @SerializedName("inboundReferral")
    val inboundReferral: InboundReferralData? = null,
    /**
     * Attribution referral code
     */
    @SerializedName("attributionReferralCode")
    val attributionReferralCode: String? = null
)
