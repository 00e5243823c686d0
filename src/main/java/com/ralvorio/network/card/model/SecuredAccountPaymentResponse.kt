/*
 * Holds the result of a secured-account payment as Gson reads it from JSON: paid and remaining
 * amounts in integer cents, plus an optional due date string.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class SecuredAccountPaymentResponse(
    @SerializedName("paymentAmountCents") val paymentAmountCents: Int,
    @SerializedName("remainingAmountCents") val remainingAmountCents: Int,
    @SerializedName("statementDueDate") val statementDueDate: String? = null
)
