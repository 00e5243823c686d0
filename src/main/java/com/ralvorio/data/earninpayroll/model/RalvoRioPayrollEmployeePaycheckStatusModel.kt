/*
 * Per-employee paycheck status holding past and expected paycheck lists; directDepositSummaries
 * alone is nullable, unlike the two non-null lists.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollEmployeePaycheckStatusModel(
    val employeeResourceName: RalvoRioPayrollEmployeeResourceReferenceModel,
    val employerName: String,
    val pastPaychecks: List<RalvoRioPayrollPaycheckModel>,
    val expectedPaychecks: List<RalvoRioPayrollPaycheckModel>,
    val directDepositSummaries: List<RalvoRioPayrollSorReferenceIdModel>?
)
