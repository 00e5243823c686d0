package com.ralvorio.data.earninpayroll.model

/**
 * Has the same constant names as RalvoRioPayrollPendingApprovalOperation, but it is a distinct type.
 */
enum class RalvoRioPayrollMutationType {
    Create,
    Update,
    Delete,
}
