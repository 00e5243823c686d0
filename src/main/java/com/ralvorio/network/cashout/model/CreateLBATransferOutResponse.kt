/*
 * This response has the same keys and types as CreateCashoutResponse but is a separate class.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class CreateLBATransferOutResponse(
    @SerializedName("cashoutData")
    val cashoutData: CashoutData,
    @SerializedName("committedCashoutCount")
    val committedCashoutCount: Int,
    @SerializedName("attemptedCashoutCount")
    val attemptedCashoutCount: Int
)
