package com.ralvorio.kmp.unifiedpayrouter.domain

import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity

/**
 * Calculation logic for the UPR Dashboard.
 */
object UPRDashboardCalculator {

    /**
     * Represents a single flow's allocation target for dashboard summary calculations.
     *
     * @param allocationAmountCents Fixed amount in cents, or null
     * @param bips Basis points, or null
     * @param isRemainder true if this flow receives the remaining pay
     * @param isBipsAllocation true if the allocation type is BIPS
     * @param velocity Velocity, or null
     */
    data class FlowTarget(
        val allocationAmountCents: Long? = null,
        val bips: Int? = null,
        val isRemainder: Boolean = false,
        val isBipsAllocation: Boolean = false,
        val velocity: EarlyPayVelocity? = null,
    )

    /**
     * Represents a resolved dollar allocation for a single flow.
     *
     * @param requestedAmountCents The original requested amount.
     * @param allocatedAmountCents The actual dollars to allocate from remaining pay.
     */
    data class ResolvedAllocation(
        val requestedAmountCents: Long,
        val allocatedAmountCents: Long,
    )

    /**
     * Represents a requested allocation for resolving against remaining pay.
     *
     * @param requestedAmountCents The amount the flow requested.
     * @param isBipsAllocation true if this is a BIPS allocation
     */
    data class RequestedAllocation(
        val requestedAmountCents: Long,
        val isBipsAllocation: Boolean,
    )

    /**
     * Shares [availableAmount] among [requests] in their order: each request gets what it asked for,
     * capped at what the requests before it left over. The result is index-aligned with [requests].
     */
    fun calculateResolvedAllocations(
        availableAmount: Long,
        requests: List<RequestedAllocation>,
    ): List<ResolvedAllocation> {
        var remaining = availableAmount.coerceAtLeast(0L)
        return requests.map { request ->
            val allocated = request.requestedAmountCents.coerceIn(0L, remaining)
            remaining -= allocated
            ResolvedAllocation(request.requestedAmountCents, allocated)
        }
    }
}
