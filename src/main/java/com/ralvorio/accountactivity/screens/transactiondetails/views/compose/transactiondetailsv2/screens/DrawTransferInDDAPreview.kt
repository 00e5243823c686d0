/*
 * Builds a complete transfer-in DDA transaction marked transferable and renders it in the
 * transfer-in DDA details screen. It repeats the amount, date text, description, status, payout,
 * period and single activity entry of drawEarningsDDAPreview. It differs by using
 * TransferInDDADetails, setting transferable and passing no subscription state.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.GenericActivityStatus
import com.ralvorio.accountactivity.states.TransactionDetails
import com.ralvorio.cashout.redesign.transfermethods.TransferInDDADetailsScreen
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.ActivityEntry
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType

@Composable
internal fun drawTransferInDDAPreview() {
    TransferInDDADetailsScreen(
        transactionDetails =
        TransactionDetails.TransactionDetailsV2(
            transactionAmount = Cents(300),
            transactionDate = "Dec 15 at 4:23 PM",
            transactionDescription = "Walmart Paycheck",
            transactionStatus = GenericActivityStatus.Complete,
            accountMask = "",
            activityDetails =
            ActivityDetailsV2.TransferInDDADetails(
                transferable = true,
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
            ),
        ),
    )
}
