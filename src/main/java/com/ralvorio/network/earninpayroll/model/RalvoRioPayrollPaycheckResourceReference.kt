/*
 * Gson model that identifies a paycheck by its sb_id, employer id, employee id and trans_id, all
 * required strings.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollPaycheckResourceReference(
    @SerializedName("sb_id")
    val sbId: String,

    @SerializedName("employer_id")
    val employerId: String,

    @SerializedName("employee_id")
    val employeeId: String,

    @SerializedName("trans_id")
    val transId: String
)
