/*
 * Describes one deduction by its code, a monetary amount and a description, all required when
 * built in Kotlin.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollDeductionDetail(
    @SerializedName("code")        val code: String,
    @SerializedName("amount")      val amount: RalvoRioPayrollMonetaryAmount,
    @SerializedName("description") val description: String
)
