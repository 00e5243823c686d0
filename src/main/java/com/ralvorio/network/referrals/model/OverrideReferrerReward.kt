/*
 * Holds the referrer-reward override settings that Gson reads from JSON, with every field nullable
 * so any key missing from the payload is left null.
 */
package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * Carries the same five fields as OverrideReferrerRewardResponse and sits in
 * OutboundReferralResponse under "overrideReferrerReward"; the provisioned count has no
 * counterpart in OverrideReferrerRewardRequest.
 */
data class OverrideReferrerReward(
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
