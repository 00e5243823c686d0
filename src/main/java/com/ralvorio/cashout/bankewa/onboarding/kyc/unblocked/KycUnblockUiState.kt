/*
 * Holds the title, body and button text for the KYC-unblocked success screen.
 */
package com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked

data class KycUnblockUiState(
    val kycUnblockedSuccessTitle: String,
    val kycUnblockedSuccessBody: String,
    val kycUnblockedSuccessCta: String,
)
