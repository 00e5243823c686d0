/*
 * Holds one transaction mapped from JSON by Gson, each property reading the key in its annotation;
 * amounts are whole cents as an Int, dates stay raw strings, and status and type decode into their
 * enums.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Only cardToken, mcc and postedDate are nullable, defaulting to null when omitted by Kotlin
 * callers.
 */
data class DisplayTransaction(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("amountCents")
    val amountCents: Int,
    @SerializedName("shortDescription")
    val shortDescription: String,
    @SerializedName("detailedDescription")
    val detailedDescription: String,
    @SerializedName("createdDate")
    val createdDate: String,
    @SerializedName("status")
    val status: DisplayTransactionStatus,
    @SerializedName("type")
    val type: DisplayTransactionType,
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("through")
    val through: String,
    @SerializedName("lightIconUrl")
    val lightIconUrl: String,
    @SerializedName("darkIconUrl")
    val darkIconUrl: String,
    @SerializedName("cardToken")
    val cardToken: String? = null,
    @SerializedName("mcc")
    val mcc: String? = null,
    @SerializedName("postedDate")
    val postedDate: String? = null,
)
