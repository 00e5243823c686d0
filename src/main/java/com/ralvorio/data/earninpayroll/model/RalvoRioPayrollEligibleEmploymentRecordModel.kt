/*
 * Ties an employee reference and an employer display name to that employee's existing direct
 * deposit setups.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollEligibleEmploymentRecordModel(
    val employeeResourceReference: RalvoRioPayrollEmployeeResourceReferenceModel,
    val employerDisplayName: String,
    val existingDirectDepositSetups: List<RalvoRioPayrollDirectDepositAccountSetupModel>
)
