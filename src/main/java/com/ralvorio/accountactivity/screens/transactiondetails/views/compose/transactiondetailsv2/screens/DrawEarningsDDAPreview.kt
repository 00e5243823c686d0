/*
 * Builds a complete earnings DDA transaction and renders it in the earnings DDA details screen.
 * The outer TransactionDetailsV2 carries the amount, date text, description and a Complete status.
 * The nested EarningsDDADetails carries the payout string, the subscription period, a zero
 * current-period amount, one activity entry and the Streaming subscription state.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.EarningsDDADetailsState
import com.ralvorio.accountactivity.states.GenericActivityStatus
import com.ralvorio.accountactivity.states.TransactionDetails
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.ActivityEntry
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.network.home.model.EarningsDDADetailsScreen

@Composable
internal fun drawEarningsDDAPreview() {
    EarningsDDADetailsScreen(
        transactionDetails =
        TransactionDetails.TransactionDetailsV2(
            transactionAmount = Cents(300),
            transactionDate = "Dec 15 at 4:23 PM",
            transactionDescription = "Walmart Paycheck",
            transactionStatus = GenericActivityStatus.Complete,
            accountMask = "",
            activityDetails =
            ActivityDetailsV2.EarningsDDADetails(
                payoutAmount = "$300.00",
                subscriptionPeriod = "Jul 8 – Jul 22",
                currentPeriodAmount = 0,
                transactions =
                listOf(
                    ActivityEntry(
                        date = "Jul 22",
                        amount = "$262.00",
                        name = "Walmart Paycheck",
                        logoUrl = "",
                        type = DomainRalvorioAccountActivityType.EARNINGSDDA,
                        isWaitingItent = false,
                        isPaComplete = false,
                    ),
                ),
                subscriptionState = EarningsDDADetailsState.Streaming,
            ),
        ),
    )
}
