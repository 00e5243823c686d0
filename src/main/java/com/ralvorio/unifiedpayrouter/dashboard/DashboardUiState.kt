/*
 * Models the dashboard screen as loading, success or error. Success carries every display value at
 * once, with money amounts held as Long cents.
 */
package com.ralvorio.unifiedpayrouter.dashboard

import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardData
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

sealed class DashboardUiState {
    object Loading : DashboardUiState()
    /**
     * The three trailing flags have defaults: the Ralvorio card is shown, the estimated-paycheck
     * info sheet is hidden and no activation is in progress, unless the caller sets them
     * otherwise.
     */
    data class Success(
        val financialAccounts: List<FinancialAccountUiModel>,
        val totalAllocationCents: Long,
        val estimatedPaycheckCents: Long,
        val payday: String?,
        val formattedPaydayLabel: String,
        val cashedOutCents: Long,
        val shouldShowCashedOutCard: Boolean,
        val shouldShowAddBankIcon: Boolean,
        val isBankCardClickEnabled: Boolean,
        val ralvorioCardData: RalvoRioCardData,
        val ralvorioSectionTotalCents: Long,
        val showRalvorioCard: Boolean = true,
        val showEstimatedPaycheckInfoSheet: Boolean = false,
        val isActivationInProgress: Boolean = false
    ) : DashboardUiState()
    data class Error(val message: String) : DashboardUiState()
}
