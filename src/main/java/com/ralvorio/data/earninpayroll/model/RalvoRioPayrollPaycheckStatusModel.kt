/*
 * Wraps the per-employee paycheck statuses in one required list.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollPaycheckStatusModel(
    val employees: List<RalvoRioPayrollEmployeePaycheckStatusModel>,
)
