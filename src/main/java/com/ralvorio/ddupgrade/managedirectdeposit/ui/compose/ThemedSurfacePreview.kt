/*
 * Builds an ArrivedPaycheckStatus from fixed values and draws DashboardPaycheckSummaryCard with it
 * inside themedSurface. The function is private, so only this file can call it.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.TransferToLbaStatus
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState

@Composable
private fun DashboardPaycheckSummaryCardPreview() {
    themedSurface {
        // The bare 1 follows the named date, which is in the first position, so 1 fills the second
        // parameter. availableToGet 80000 equals accessibleBalance 100000 minus paycheckAmount
        // 20000.
        DirectDepositDashboardPaycheckCardState.ArrivedPaycheckStatus(
            date = TransferToLbaStatus.Complete,
            1,
            accessibleBalance = Cents(100000),
            paycheckAmount = Cents(20000),
            owedEarnedBalance = Cents(0),
            accountName = "Acme Savings",
            bankName = "Acme",
            lastFour = "1234",
            availableToGet = Cents(80000),
            accessibleFees = Cents(0),
            arrivalDate = "Dec 16 at 4:15pm",
            usingPreviousAccount = false,
            remainingBalance = Cents(500)
        ).let {
            DashboardPaycheckSummaryCard(it, true) {}
        }
    }
}
