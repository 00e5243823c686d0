package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for referral code validation.
 *
 * @property campaignName The name of the campaign associated with the referral code
 * @property expiresOn When the code expires
 */
data class ReferralCodeValidationResponse(
    @SerializedName("campaignName")
    val campaignName: String,

    @SerializedName("expiresOn")
    val expiresOn: String? = null
)
