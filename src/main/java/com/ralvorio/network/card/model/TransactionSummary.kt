/*
 * Describes one card transaction as Gson reads it from JSON: its identity, card token,
 * description, amount, category with light and dark icon URLs, and status. The authorization date,
 * clear date and payment source are optional strings that default to null when the object is built
 * in Kotlin.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * amountCents holds whole cents as an Int, so 1050 stands for 10.50 of the main currency unit.
 */
data class TransactionSummary(
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("cardToken") val cardToken: String,
    @SerializedName("description") val description: String,
    @SerializedName("amountCents") val amountCents: Int,
    @SerializedName("transactionCategory") val transactionCategory: String,
    @SerializedName("transactionCategoryLightIconUrl") val transactionCategoryLightIconUrl: String,
    @SerializedName("transactionCategoryDarkIconUrl") val transactionCategoryDarkIconUrl: String,
    @SerializedName("status") val status: TransactionStatus,
    @SerializedName("authorizationDate") val authorizationDate: String? = null,
    @SerializedName("clearDate") val clearDate: String? = null,
    @SerializedName("paymentFrom") val paymentFrom: String? = null
)
