/*
 * Renders DashboardScreen in its Success state with a single connected account and a card in the
 * ActivateNow state. showActivateNowDialog is set to true, so this preview exercises that dialog
 * flag alongside the card state.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose

import androidx.compose.runtime.Composable
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardData
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardUiProperties
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.unifiedpayrouter.dashboard.DashboardUiState
import java.time.Instant
import java.time.temporal.ChronoUnit

internal object PreviewSuccessActivateNow {
    @Composable
    fun Content() {
        // checkingBalance and checkingBalanceDisplay both equal the one account's balance of
        // 150000, while paycheckAmount and advanceAmountDisplay are zero. nextPaycheckDate is
        // Instant.now() cut to the start of the UTC day plus seven days, turned into an ISO-8601
        // string, so the preview date moves with the clock. The card's Empty properties get all
        // three flags as true.
        DashboardScreen(
            uiState = DashboardUiState.Success(
                externalFinancialAccounts = listOf(
                    FinancialAccountUiModel(id = "1", institutionName = "Chase", accountNumber = "1524", accountType = "Checking", balance = 150000L, earlyPayStatus = EarlyPayStatus.ACTIVE)
                ),
                checkingBalance = 150000,
                checkingBalanceDisplay = 150000,
                nextPaycheckDate = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(7, ChronoUnit.DAYS).toString(),
                paycheckName = "Estimated Jan 15 paycheck amount",
                paycheckAmount = 0,
                isEstimated = false,
                showRegularIncomeIcon = false,
                showAddExternalAccount = true,
                ralvoRioCardData = RalvoRioCardData(
                    state = RalvoRioCardState.ActivateNow,
                    properties = RalvoRioCardUiProperties.Empty(true, true, true),
                ),
                advanceAmountDisplay = 0,
                showActivateNowDialog = true,
            ),
        )
    }




}
