/*
 * Carries one account's allocation to be saved: its amount in cents, plus optional basis points, a
 * remainder flag, linked URNs, an early pay velocity and attributes, and a save status.
 */
package com.ralvorio.kmp.unifiedpayrouter.model

data class AllocationSaveRequest(
    val accountId: String,
    val allocationAmountCents: Long,
    val allocationBips: Int? = null,
    val isRemainder: Boolean = false,
    val flowUrn: String = "",
    val sourceUrn: String = "",
    val parentUrn: String = "",
    val targetUrn: String = "",
    val velocity: EarlyPayVelocity? = null,
    val earlyPayInstantFlowAttributes: EarlyPayInstantFlowAttributes? = null,
    val status: FlowSaveStatus? = null,
)
