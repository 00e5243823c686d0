package com.ralvorio.kmp.unifiedpayrouter.domain

import kotlinx.datetime.Instant

/** Parameters required to resolve the RalvoRio Card state. All required, no defaults. */
data class RalvoRioCardStateParams(
    /** Whether the card account is active. */
    val isCardAccountActive: Boolean,
    /** Raw card account status string, or null. */
    val cardAccountStatus: String?,
    /** Whether the card account requires activation, or null. */
    val requiresActivation: Boolean?,
    /** Estimated paycheck, in cents. */
    val estimatedPaycheckCents: Long,
    /** Total cashed out, in cents. */
    val cashedOutCents: Long,
    /** Total allocation, in cents. */
    val totalAllocationCents: Long,
    /** Whether the user is enrolled in the product. */
    val isProductEnrolled: Boolean,
    /** Creation timestamp of the card account, or null when unavailable. */
    val cardAccountCreationTimestamp: Instant?,
    /** Activation-hold window duration, in hours. */
    val cardActivationThresholdHours: Int,
)
