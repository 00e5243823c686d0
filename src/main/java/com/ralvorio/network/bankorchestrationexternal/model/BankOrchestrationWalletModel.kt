/*
 * Gson model of a wallet's sync status and linked bank account URN, both optional strings
 * defaulting to null.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

data class BankOrchestrationWalletModel(
    @SerializedName(value = "syncStatus")
    val syncStatus: String? = null,
    @SerializedName(value = "linkedBankAccountURN")
    val linkedBankAccountURN: String? = null
)
