/*
 * Holds one employer's eligible employment records as a single required list.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollEmployerInfoModel(
    val eligibleEmploymentRecords: List<RalvoRioPayrollEligibleEmploymentRecordModel>,
)
