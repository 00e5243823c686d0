/*
 * Gson model of a funds transfer method and its identifiers. Every field is a nullable String that
 * defaults to null, so the object can be built even when the JSON gives no keys at all.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class FundsTransferMethod(
    @SerializedName("networkName") private val networkName: String? = null,
    @SerializedName("lastFour") private val lastFour: String? = null,
    @SerializedName("partnerTransactionId") private val partnerTransactionId: String? = null,
    @SerializedName("fundsTransferId") private val fundsTransferId: String? = null
)
