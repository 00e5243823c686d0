/*
 * Identifies a stored direct deposit setup by four required string IDs: the sb_id, the employer,
 * the employee and the setup itself.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollDirectDepositAccountSetupResourceReference(
    @SerializedName("sb_id")                    val sbId: String,
    @SerializedName("employer_id")              val employerId: String,
    @SerializedName("employee_id")              val employeeId: String,
    @SerializedName("direct_deposit_setup_id")  val directDepositSetupId: String
)
