/*
 * Gson model that wraps the list of per-employee paycheck statuses returned in a response.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollPaycheckStatusResponse(
    @SerializedName("employees")
    val employees: List<RalvoRioPayrollEmployeePaycheckStatus>
)
