/*
 * Holds one card as Gson decodes it, each property bound to its SerializedName key.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these non-null properties reflectively, so a key missing from the JSON can still
 * leave null.
 */
data class Card(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("cardToken")
    val cardToken: String,
    @SerializedName("last4")
    val last4: String,
    @SerializedName("status")
    val status: CardStatus,
    @SerializedName("openToBuy")
    val openToBuy: Int,
    @SerializedName("createdOnUtc")
    val createdOnUtc: String
)
