/*
 * Immutable snapshot of the three texts the blocked screen shows.
 */
package com.ralvorio.cashout.cashout.ui.kyc

data class CashOutKycBlockedScreenState(
    val titleText: String,
    val bodyText: String,
    val primaryButtonText: String,
)
