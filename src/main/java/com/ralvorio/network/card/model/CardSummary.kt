/*
 * One card from the home screen response; cardStatus is decoded through the CardStatus
 * annotations.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * createdOnDate stays a raw string; no date parsing happens here.
 */
data class CardSummary(
    @SerializedName("cardLastFour")
    val cardLastFour: String,
    @SerializedName("cardStatus")
    val cardStatus: CardStatus,
    @SerializedName("cardToken")
    val cardToken: String,
    @SerializedName("createdOnDate")
    val createdOnDate: String,
    @SerializedName("pinSet")
    val pinSet: Boolean,
    @SerializedName("isCardReplacement")
    val isCardReplacement: Boolean
)
