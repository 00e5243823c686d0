package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the referral data
 */
data class ReferralData(
    /**
     * User Employer Model
     */
    @SerializedName("employer")
    val employer: Employer,
    /**
     * Referral link
     */
    @SerializedName("referralLink")
    val referralLink: String
)
