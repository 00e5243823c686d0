/*
 * Enumerates the operations that a pending approval records, and the declaration order fixes each
 * constant's ordinal.
 */
package com.ralvorio.data.earninpayroll.model

enum class RalvoRioPayrollPendingApprovalOperation {
    Create,
    Update,
    Delete,
}
