/*
 * Identifies one repayment deduction by sbId, employerId, employeeId and repaymentDeductionId, all
 * required strings.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollRepaymentDeductionResourceReferenceModel(
    val sbId: String,
    val employerId: String,
    val employeeId: String,
    val repaymentDeductionId: String,
)
