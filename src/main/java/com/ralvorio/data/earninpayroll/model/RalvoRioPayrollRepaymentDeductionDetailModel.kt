/*
 * Links a repayment deduction's reference to its monetary amount and a correlation id string, with
 * all three required.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollRepaymentDeductionDetailModel(
    val resourceReference: RalvoRioPayrollRepaymentDeductionResourceReferenceModel,
    val amount: RalvoRioPayrollMonetaryAmountModel,
    val correlationId: String,
)
