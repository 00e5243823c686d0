/*
 * Gson response flagging boost availability; TipMaxBoostInfo defaults to null when the JSON lacks
 * it.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ReserveTipMaxBoostResponse(
    @SerializedName("Available")
    val available: Boolean,
    @SerializedName("TipMaxBoostInfo")
    val tipMaxBoostInfo: TipMaxBoostInfo? = null
)
