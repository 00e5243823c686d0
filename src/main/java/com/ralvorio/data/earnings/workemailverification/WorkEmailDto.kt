/*
 * Result of a work email verification, where wevStatus holds a WevModalType and not a WevStatus.
 */
package com.ralvorio.data.earnings.workemailverification

data class WorkEmailDto(
    val email: String,
    val wevStatus: WevModalType,
    val isVerified: Boolean?,
)
