/*
 * Builds a canceled single-transfer transaction and passes it to the transfer-in details screen.
 * The activity details are created first and then wrapped in a TransactionDetailsV2 that also
 * holds a positive amount, a date string and an empty account mask.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState
import com.ralvorio.accountactivity.states.TransactionDetails
import com.ralvorio.cashout.tip.usecase.DepositAccountTransferInDetailsScreen
import com.ralvorio.core.models.Cents

@Composable
private fun drawCanceledTransferPreview() {
    // Typed as the ActivityDetailsV2 base so it can be passed straight into the activityDetails
    // parameter.
    val activityDetails: ActivityDetailsV2 =
        ActivityDetailsV2.DepositAccountTransferInDetails(
            state = DepositAccountTransferInDetailsState.Canceled(singleTransfer = true),
        )

    val transactionDetails =
        TransactionDetails.TransactionDetailsV2(
            transactionAmount = Cents(10000),
            transactionDate = "Jun 6, 2023",
            accountMask = "",
            activityDetails = activityDetails,
        )

    DepositAccountTransferInDetailsScreen(transactionDetails = transactionDetails)
}
