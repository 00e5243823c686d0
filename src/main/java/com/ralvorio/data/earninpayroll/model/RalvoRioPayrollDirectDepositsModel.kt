/*
 * Holds deposit account setups and pending approvals as two non-null lists, either of which may be
 * empty.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollDirectDepositsModel(
    val accounts: List<RalvoRioPayrollDirectDepositAccountSetupModel>,
    val pendingApprovals: List<RalvoRioPayrollPendingApprovalModel>
)
