/*
 * Describes one tax line with a code, a description and a monetary amount.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollTaxDetailModel(
    val code: String,
    val description: String,
    val amount: RalvoRioPayrollMonetaryAmountModel,
)
