/*
 * Renders accountInformationView once with a fixed Content state, so the view can be seen without
 * a loaded screen.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.managedirectdeposit.state.BalanceHeader
import com.ralvorio.ddupgrade.managedirectdeposit.state.ManageDirectDepositState

@Composable
fun AccountInformationViewPreview() {
    // Links are empty and the debit card is inactive. onEvent ignores every event, so taps here
    // change nothing.
    accountInformationView(
        content = ManageDirectDepositState.Content(
            balanceHeader = BalanceHeader(
                accessibleBalance = 123,
                accessibleFees = 45,
                amountSource = BalanceHeader.AmountSource.DepositAccount
            ),
            links = emptyList(),
            accountNumber = "123456789",
            routingNumber = "1234 1234 1234 1234",
            isDebitCardActive = false
        ),
        onEvent = {}
    )
}
