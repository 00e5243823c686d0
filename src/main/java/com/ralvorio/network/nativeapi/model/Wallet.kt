/*
 * Gson model for a wallet with two optional strings, a sync status and a linked bank account URN.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class Wallet(

    @SerializedName("syncStatus")
    val syncStatus: String? = null,

    @SerializedName("linkedBankAccountURN")
    val linkedBankAccountURN: String? = null
)
