/*
 * Gson model of one entry in a debit history list: a required total in cents and a pending flag,
 * plus optional activation, tip and last attempt values.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DebitHistoryItem(
    @SerializedName("totalDebitAmountCents") val totalDebitAmountCents: Int,
    @SerializedName("pending") val pending: Boolean,
    @SerializedName("activationAmountCents") val activationAmountCents: Int? = null,
    @SerializedName("tipAmountCents") val tipAmountCents: Int? = null,
    @SerializedName("lastAttemptDate") val lastAttemptDate: BigDecimal? = null
)
