/*
 * Holds one transaction for the V2 page, identical in keys and types to DisplayTransaction except
 * that status decodes into DisplayTransactionStatusV2, so REVERSED is accepted.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Only cardToken, mcc and postedDate are nullable, defaulting to null; amountCents holds whole
 * cents as an Int and dates stay raw strings.
 */
data class DisplayTransactionV2(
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
    val status: DisplayTransactionStatusV2,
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
