/*
 * A new state starts with its content loading, the button idle and a default button label.
 */
package com.ralvorio.marketplace.partnerbanks

internal data class PartnerBanksRedirectSheetUiState(
    val title: String,
    val subtitle: String,
    val continueButtonLabel: String = "Continue",
    val isCTALoading: Boolean = false,
    val isContentLoading: Boolean = true
)
