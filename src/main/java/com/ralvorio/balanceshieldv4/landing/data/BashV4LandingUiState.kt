/*
 * Holds the landing screen's display data: subtitles as string resource ids, ready-made
 * description and title strings, nested toggle states, and an optional toast and cash-out link
 * alert.
 */
package com.ralvorio.balanceshieldv4.landing.data

data class BashV4LandingUiState(
    val balanceAlertsSubtitleResourceId: Int,
    val autoTransferSubtitleResourceId: Int,
    val autoTransferDescription: String? = null,
    val isEditSectionVisible: Boolean,
    val infoToastState: InfoToastState? = null,
    val accountDescription: String,
    val autoTransferUiState: AutoTransferUiState,
    val alertsUiState: AlertsUiState,
    val serviceFeeTitle: String,
    val isEnrolledInCashOutLink: Boolean = false,
    val cashOutLinkSetupAlert: CashOutLinkSetupAlertUiModel? = null,
)
