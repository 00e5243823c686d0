/*
 * Holds the early pay terms acceptance time in UTC epoch seconds and the fee in cents.
 */
package com.ralvorio.kmp.unifiedpayrouter.model

data class EarlyPayInstantFlowAttributes(
    val agreedToEarlyPayTermsDateUtcEpochSeconds: Long,
    val earlyPayFeeAmountCents: Int,
)
