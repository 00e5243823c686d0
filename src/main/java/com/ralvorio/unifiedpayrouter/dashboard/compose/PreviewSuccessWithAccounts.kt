/*
 * Renders DashboardScreen in its Success state with three external accounts, one of them
 * disconnected, and a card in the NotEnrolled state. The totals passed in are set by hand to agree
 * with that account list.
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

internal object PreviewSuccessWithAccounts {
    @Composable
    fun Content() {
        // checkingBalance 300000 is the sum 150000 + 100000 + 50000 of all three balances, the
        // disconnected account included. Only the first account has EarlyPayStatus.ACTIVE.
        // isEstimated is true and paycheckAmount 25000 equals advanceAmountDisplay.
        // nextPaycheckDate is today's UTC start of day plus seven days as an ISO-8601 string.
        DashboardScreen(
            uiState = DashboardUiState.Success(
                externalFinancialAccounts = listOf(
                    FinancialAccountUiModel(id = "1", institutionName = "Chase", accountNumber = "1524", accountType = "Checking", balance = 150000L, earlyPayStatus = EarlyPayStatus.ACTIVE),
                    FinancialAccountUiModel(id = "2", institutionName = "Wells Fargo", accountNumber = "5678", accountType = "Savings", balance = 100000L, earlyPayStatus = EarlyPayStatus.INACTIVE),
                    FinancialAccountUiModel(id = "3", institutionName = "Bank of America", accountNumber = "9012", accountType = "Checking", balance = 50000L, isDisconnected = true, earlyPayStatus = EarlyPayStatus.INACTIVE)
                ),
                checkingBalance = 300000,
                checkingBalanceDisplay = 300000,
                nextPaycheckDate = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(7, ChronoUnit.DAYS).toString(),
                paycheckName = "Estimated Jan 15 paycheck amount",
                paycheckAmount = 25000,
                isEstimated = true,
                showRegularIncomeIcon = false,
                showAddExternalAccount = true,
                ralvoRioCardData = RalvoRioCardData(
                    state = RalvoRioCardState.NotEnrolled,
                    properties = RalvoRioCardUiProperties.Empty(true, true, true),
                ),
                advanceAmountDisplay = 25000,
            ),
        )
    }




}
