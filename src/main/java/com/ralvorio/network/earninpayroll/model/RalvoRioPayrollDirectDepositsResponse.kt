/*
 * Pairs a list of direct deposit setups with a list of pending approvals, each under its own JSON
 * key.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollDirectDepositsResponse(
    @SerializedName("accounts")          val accounts: List<RalvoRioPayrollDirectDepositAccountSetup>,
    @SerializedName("pending_approvals") val pendingApprovals: List<RalvoRioPayrollPendingApproval>
)
