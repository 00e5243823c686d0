package com.ralvorio.kmp.unifiedpayrouter.model

import kotlinx.serialization.Serializable

/**
 * UI model for a single financial account row.
 */
@Serializable
data class FinancialAccountUiModel(
    // Account identification
    val id: String,
    val bankName: String?,
    val accountNumberLastFour: String?,
    val formattedAccountType: String,

    // Optional bank icon URL
    val bankIconUrl: String? = null,

    // Allocation fields
    val allocationAmountCents: Long? = null,
    val originalAllocationAmountCents: Long? = null,

    // Remainder tracking
    val isRemainder: Boolean = false,
    val allocationBips: Int? = null,
    val shouldShowRemainder: Boolean = false,
    val fillPercentage: Float = 0f,
    val showLightningBoltIcon: Boolean = false,
    val isLightningBoltActive: Boolean = false,

    val flowUrn: String? = null,

    val sourceUrn: String? = null,

    val parentUrn: String? = null,

    // Empty when no URN is known
    val urn: String = "",

    // Priority for sorting accounts
    val priority: Int = 0,

    val earlyPayStatus: EarlyPayStatus = EarlyPayStatus.NONE,

    val isBipsAllocation: Boolean = false,

    val isMarkedForDeletion: Boolean = false,

    val isPrimary: Boolean = false,

    // Added on the edit-pay-split screen and not saved yet
    val isNewlyAdded: Boolean = false,

    // Took over a removed account's amount on the edit-pay-split screen
    val isEdited: Boolean = false
) {
    /**
     * The account's id under the name that the pay-router screens and use cases read.
     */
    val accountId: String
        get() = id
}
