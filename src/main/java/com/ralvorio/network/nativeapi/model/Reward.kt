package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 *
 *
 * Referral Reward
 */
data class Reward(
    @SerializedName("Id")
    val id: String,
    @SerializedName("AmountInCents")
    val amountInCents: Int,
    @SerializedName("Sender")
    val sender: String,
    @SerializedName("HasViewed")
    val hasViewed: Boolean,
    @SerializedName("ArrivalDate")
    val arrivalDate: BigDecimal? = null,
    @SerializedName("ReferredUser")
    val referredUser: String? = null,
    @SerializedName("CampaignId")
    val campaignId: String? = null
)
