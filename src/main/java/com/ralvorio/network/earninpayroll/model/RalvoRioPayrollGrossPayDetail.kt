/*
 * Describes one gross pay line: a code, hours as a Float, the monetary amount and a text
 * description.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollGrossPayDetail(
    @SerializedName("code")
    val code: String,
    @SerializedName("hours")
    val hours: Float,
    @SerializedName("amount")
    val amount: RalvoRioPayrollMonetaryAmount,
    @SerializedName("description")
    val description: String
)
