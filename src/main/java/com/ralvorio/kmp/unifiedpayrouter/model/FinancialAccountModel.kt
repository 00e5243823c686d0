package com.ralvorio.kmp.unifiedpayrouter.model

/**
 * Only id is required, but bankName and accountNumberLastFour are nullable without defaults, so
 * callers must pass them. isBipsAllocation is stored independently of whether allocationBips or
 * allocationAmountCents is set.
 */
data class FinancialAccountModel(
    val id: String,
    val bankName: String?,
    val accountNumberLastFour: String?,
    val accountType: String? = null,
    val financialInstitutionId: String? = null,
    val urn: String = "",
    val allocationAmountCents: Long? = null,
    val originalAllocationAmountCents: Long? = null,
    val allocationBips: Int? = null,
    val isRemainder: Boolean = false,
    val isBipsAllocation: Boolean = false,
    /** Optional fill percentage for the bucket bar display. */
    val fillPercentage: Float? = null,
    /** Speed (velocity) for the bucket bar fill. */
    val earlyPayVelocity: EarlyPayVelocity? = null,
    /**
     * Recipient allocation URN for this bank account under the selected allocation flow.
     */
    val flowUrn: String? = null,
    /**
     * Source URN of this account.
     */
    val sourceUrn: String? = null,
    /**
     * Parent allocation recipient URN.
     */
    val parentUrn: String? = null,
)
