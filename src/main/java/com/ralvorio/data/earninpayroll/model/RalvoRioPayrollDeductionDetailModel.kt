/*
 * Immutable deduction line that pairs a code and a description with a monetary amount.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollDeductionDetailModel(
    val code: String,
    val amount: RalvoRioPayrollMonetaryAmountModel,
    val description: String
)
