/*
 * Gson model pairing an optional cashout progress state with an updatedDate number kept as
 * BigDecimal. Both are null when their key is absent.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ActivationCashoutProgress(
    @SerializedName("cashoutProgress") private val cashoutProgress: CashoutProgress? = null,
    @SerializedName("updatedDate") private val updatedDate: BigDecimal? = null
) {
    enum class CashoutProgress(private val value: String){
        @SerializedName("CashedOut")
        CashedOut("CashedOut"),
        @SerializedName("Processing")
        Processing("Processing"),
        @SerializedName("MoneySent")
        MoneySent("MoneySent"),
        @SerializedName("PostedToBank")
        PostedToBank("PostedToBank")
    }
}
