/*
 * Gson model for a reward; id, cent amount, sender and viewed flag are required, the rest
 * nullable.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Element type of the lists in RewardPatchRequest and RewardPatchResponse.
 */
data class Reward (

    @SerializedName("Id")
    val id: kotlin.String,

    @SerializedName("AmountInCents")
    val amountInCents: kotlin.Int,

    @SerializedName("Sender")
    val sender: kotlin.String,

    @SerializedName("HasViewed")
    val hasViewed: kotlin.Boolean,

    @SerializedName("ArrivalDate")
    val arrivalDate: java.math.BigDecimal? = null,

    @SerializedName("ReferredUser")
    val referredUser: kotlin.String? = null,

    @SerializedName("CampaignId")
    val campaignId: kotlin.String? = null
) {

}
