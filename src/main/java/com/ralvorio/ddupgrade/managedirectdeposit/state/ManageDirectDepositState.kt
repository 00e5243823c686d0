/*
 * Screen state is exactly one of Loading, Content or Error, and only Content carries data. It
 * holds the balance header, the tile list and the paycheck card state, plus flags for a copy toast
 * and navigation to early pay account activity.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.state

import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState

sealed class ManageDirectDepositState {
    /**
     * Loading and Error are single shared instances with no data.
     */
    object Loading : ManageDirectDepositState()
    /**
     * Only balanceHeader, tileContentItems and isRalvoRioCardEnrolled are required; account numbers
     * stay null and progressive max stays Hidden unless supplied.
     */
    data class Content(
        val balanceHeader: BalanceHeader,
        val tileContentItems: List<TileContent>,
        val copiedName: String = "",
        val showToast: Boolean = false,
        val routingNumber: String? = null,
        val accountNumber: String? = null,
        val paycheckSummary: DirectDepositDashboardPaycheckCardState = DirectDepositDashboardPaycheckCardState.EmptyState,
        val isPaycheckCardEnabled: Boolean = false,
        val shouldNavigateToEarlyPayAccountActivity: Boolean = false,
        val isRalvoRioCardEnrolled: Boolean,
        val progressiveMaxUiState: ProgressiveMaxUiState = ProgressiveMaxUiState.Hidden,
    ) : ManageDirectDepositState()

    /**
     * No cause or message is attached to this state.
     */
    object Error : ManageDirectDepositState()
}
