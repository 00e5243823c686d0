/*
 * Renders DashboardScreen in its Success state with no financial accounts, every cents total at
 * zero and a card in the NotEnrolled state.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose

import androidx.compose.runtime.Composable
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardData
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardUiProperties
import com.ralvorio.unifiedpayrouter.dashboard.DashboardUiState

internal object PreviewSuccessNotEnrolled {
    @Composable
    fun Content() {
        // payday is null and its label empty, so no date is passed to the screen. The add-bank
        // icon and bank-card clicks are enabled, the cashed-out card is hidden, and the card's
        // Empty properties get true, true, false.
        DashboardScreen(
            uiState = DashboardUiState.Success(
                financialAccounts = emptyList(),
                totalAllocationCents = 0,
                estimatedPaycheckCents = 0,
                payday = null,
                formattedPaydayLabel = "",
                cashedOutCents = 0,
                shouldShowCashedOutCard = false,
                shouldShowAddBankIcon = true,
                isBankCardClickEnabled = true,
                ralvorioCardData = RalvoRioCardData(
                    state = RalvoRioCardState.NotEnrolled,
                    uiProperties = RalvoRioCardUiProperties.Empty(true, true, false),
                ),
                ralvorioSectionTotalCents = 0,
            ),
        )
    }




}
