package com.ralvorio.data.earninpayroll.model

/**
 * Every field is required, and operation uses its own enum, not RalvoRioPayrollMutationType.
 */
data class RalvoRioPayrollPendingApprovalModel(
    val resourceReference: RalvoRioPayrollDirectDepositAccountSetupResourceReferenceModel,
    val accountNickname: String,
    val operation: RalvoRioPayrollPendingApprovalOperation,
)
