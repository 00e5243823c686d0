/*
 * Gson model of one repayment deduction: the reference that locates it, its monetary amount and a
 * correlation id string.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollRepaymentDeductionDetail(
    @SerializedName("resource_reference")
    val resourceReference: RalvoRioPayrollRepaymentDeductionResourceReference,

    @SerializedName("amount")
    val amount: RalvoRioPayrollMonetaryAmount,

    @SerializedName("correlation_id")
    val correlationId: String
)
