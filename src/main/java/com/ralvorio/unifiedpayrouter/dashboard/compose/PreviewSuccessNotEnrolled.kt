package com.ralvorio.unifiedpayrouter.dashboard.compose

import androidx.compose.runtime.Composable
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardData
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardUiProperties
import com.ralvorio.unifiedpayrouter.dashboard.DashboardUiState

/**
 * The empty case: no accounts, zero balances and a null paycheck date.
 */
internal object PreviewSuccessNotEnrolled {
    @Composable
    fun Content() {
        // The third flag to Empty is false here, unlike the other Success previews.
        DashboardScreen(
            uiState = DashboardUiState.Success(
                externalFinancialAccounts = emptyList(),
                checkingBalance = 0,
                checkingBalanceDisplay = 0,
                nextPaycheckDate = null,
                paycheckName = "Estimated paycheck amount",
                paycheckAmount = 0,
                isEstimated = false,
                showRegularIncomeIcon = false,
                showAddExternalAccount = true,
                ralvoRioCardData = RalvoRioCardData(
                    state = RalvoRioCardState.NotEnrolled,
                    properties = RalvoRioCardUiProperties.Empty(true, true, false),
                ),
                advanceAmountDisplay = 0,
            ),
        )
    }




}
