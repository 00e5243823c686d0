/*
 * Gson model for a restore entry; transfer id and cent amount stay null when omitted.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class RestoreInfo(
    @SerializedName("BankAccountId")
    val bankAccountId: String,
    @SerializedName("FundsTransferId")
    val fundsTransferId: String? = null,
    @SerializedName("AmountInCents")
    val amountInCents: Int? = null
)
