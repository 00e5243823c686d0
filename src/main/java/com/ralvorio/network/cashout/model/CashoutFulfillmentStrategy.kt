/*
 * Lists the cashout fulfillment strategies as enum constants, each read from and written to JSON
 * by Gson as the underscored string in its @SerializedName rather than as the Kotlin constant
 * name.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

enum class CashoutFulfillmentStrategy(private val value: String) {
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
