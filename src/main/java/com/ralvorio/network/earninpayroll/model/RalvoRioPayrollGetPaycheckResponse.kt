/*
 * Wraps a response whose single paycheck field holds the full paycheck record.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollGetPaycheckResponse(
    @SerializedName("paycheck")
    val paycheck: RalvoRioPayrollEmployeePaycheck
)
