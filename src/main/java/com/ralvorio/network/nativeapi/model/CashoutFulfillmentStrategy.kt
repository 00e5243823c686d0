/*
 * Lists cashout fulfillment strategies; Gson reads and writes each constant as the underscored
 * string in its SerializedName, which the private value repeats.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * FulfillmentStrategy for cashout.
 */
@Suppress("unused")
enum class CashoutFulfillmentStrategy(private val value: String) {
    /**
     * With Gson, an unmatched JSON string yields null, not this constant.
     */
    @SerializedName("CASHOUT_FULFILLMENT_STRATEGY_UNKNOWN")
    CASHOUTFULFILLMENTSTRATEGYUNKNOWN("CASHOUT_FULFILLMENT_STRATEGY_UNKNOWN"),
    @SerializedName("DEBIT_BEST_EFFORT")
    DEBITBESTEFFORT("DEBIT_BEST_EFFORT"),
    @SerializedName("DEBIT_ONLY")
    DEBITONLY("DEBIT_ONLY"),
    @SerializedName("ACH_ONLY")
    ACHONLY("ACH_ONLY"),
    @SerializedName("VIRTUAL_TRANSFER")
    VIRTUALTRANSFER("VIRTUAL_TRANSFER")
}
