package com.ralvorio.kmp.unifiedpayrouter.model

/**
 * One payroute flow of a spec: specUrn is the spec it was listed under, sourceUrn and parentUrn are
 * the flow's own.
 */
data class FlowAllocationData(
    val targetUrn: String,
    val allocationAmountCents: Long?,
    val bips: Int?,
    val isRemainder: Boolean,
    val specUrn: String,
    val velocity: EarlyPayVelocity?,
    val priority: Int,
    val flowUrn: String?,
    val sourceUrn: String?,
    val parentUrn: String?,
)
