/*
 * Wraps the employer info response, whose only content is a list of eligible employment records.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollEmployerInfoResponse(
    @SerializedName("eligible_employment_records")
    val eligibleEmploymentRecords: List<RalvoRioPayrollEligibleEmploymentRecord>
)
