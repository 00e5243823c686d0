/*
 * Renders UpcomingPaycheckCard for an upcoming paycheck with no direct deposit and no pending ACH
 * actions.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState

@Composable
fun UpcomingPaycheckCardPreview() {

    // payDates pairs two display strings. Both click handlers are empty, so transfer and schedule
    // taps do nothing.
    UpcomingPaycheckCard(
        paycheckStatus = DirectDepositDashboardPaycheckCardState.UpcomingPaycheckStatus(
            payDates = Pair("DEC 11", "DEC 25"),
            hasDirectDeposit = false,
            employerName = "Employer Name",
            hasPendingACHActions = false
        ),
        onTransferClick = {},
        onScheduleClick = {}
    )
}
