package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for the override referrer reward.
 *
 * @property newUserLimitedTimeOfferAmountCents New user limited time offer amount in cents
 * @property newUserLimitedTimeOfferDaysWindow New user limited time offer days window
 * @property newUserLimitedTimeOfferProvisionedCount New user limited time offer provisioned count
 */
data class OverrideReferrerRewardResponse(
    @SerializedName("hundredPpmTwoPayPeriod")
    val hundredPpmTwoPayPeriod: Boolean? = null,
    
    @SerializedName("hundredPpmTenPayPeriod")
    val hundredPpmTenPayPeriod: Boolean? = null,
    
    @SerializedName("newUserLimitedTimeOfferAmountCents")
    val newUserLimitedTimeOfferAmountCents: Int? = null,
    
    @SerializedName("newUserLimitedTimeOfferDaysWindow")
    val newUserLimitedTimeOfferDaysWindow: Int? = null,
    
    @SerializedName("newUserLimitedTimeOfferProvisionedCount")
    val newUserLimitedTimeOfferProvisionedCount: Int? = null
)
