/*
 * Gson model that identifies a repayment deduction by sb_id, employer id, employee id and
 * repayment deduction id, each a required string.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollRepaymentDeductionResourceReference(
    @SerializedName("sb_id")
    val sbId: String,

    @SerializedName("employer_id")
    val employerId: String,

    @SerializedName("employee_id")
    val employeeId: String,

    @SerializedName("repayment_deduction_id")
    val repaymentDeductionId: String
)
