/*
 * Describes one gross-pay line: a code, hours as a Float, a monetary amount and a description.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollGrossPayDetailModel(
    val code: String,
    val hours: Float,
    val amount: RalvoRioPayrollMonetaryAmountModel,
    val description: String,
)
