/*
 * Gson model of one payroll tax line: a code, its description and a monetary amount.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollTaxDetail(
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String,
    @SerializedName("amount") val amount: RalvoRioPayrollMonetaryAmount
)
