/*
 * Holds an employee's paycheck status: the employer name plus past and expected paychecks, read
 * from JSON by Gson.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

/**
 * Only directDepositSummaries is nullable, and it defaults to null when the class is built in
 * Kotlin.
 */
data class RalvoRioPayrollEmployeePaycheckStatus(
    @SerializedName("employee_resource_name")
    val employeeResourceName: RalvoRioPayrollEmployeeResourceReference,
    @SerializedName("employer_name")
    val employerName: String,
    @SerializedName("past_paychecks")
    val pastPaychecks: List<RalvoRioPayrollPaycheck>,
    @SerializedName("expected_paychecks")
    val expectedPaychecks: List<RalvoRioPayrollPaycheck>,
    @SerializedName("direct_deposit_summaries")
    val directDepositSummaries: List<RalvoRioPayrollSorReferenceId>? = null
)
