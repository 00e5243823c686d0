/*
 * Describes one eligible employment record: the employee resource reference, the employer name to
 * display, and the list of direct deposit setups that already exist for it.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollEligibleEmploymentRecord(
    @SerializedName("employee_resource_reference")
    val employeeResourceReference: RalvoRioPayrollEmployeeResourceReference,

    @SerializedName("employer_display_name")
    val employerDisplayName: String,

    @SerializedName("existing_direct_deposit_setups")
    val existingDirectDepositSetups: List<RalvoRioPayrollDirectDepositAccountSetup>
)
