package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * Request model for overriding referrer reward.
 *
 * @property newUserLimitedTimeOfferAmountCents New user limited time offer amount in cents
 * @property newUserLimitedTimeOfferDaysWindow New user limited time offer days window
 */
data class OverrideReferrerRewardRequest(
    @SerializedName("hundredPpmTwoPayPeriod")
    val hundredPpmTwoPayPeriod: Boolean? = null,
    
    @SerializedName("hundredPpmTenPayPeriod")
    val hundredPpmTenPayPeriod: Boolean? = null,
    
    @SerializedName("newUserLimitedTimeOfferAmountCents")
    val newUserLimitedTimeOfferAmountCents: Int? = null,
    
    @SerializedName("newUserLimitedTimeOfferDaysWindow")
    val newUserLimitedTimeOfferDaysWindow: Int? = null
)
