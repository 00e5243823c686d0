/*
 * Draws the transfer flow for a completed transfer that is not a single transfer. It passes a
 * preformatted completion date and deposit amount, and an intent handler that ignores every
 * intent.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState

@Composable
private fun drawCompletedTransferFlow() {
    DisplayTransferFlow(
        activityDetails =
        ActivityDetailsV2.DepositAccountTransferInDetails(
            DepositAccountTransferInDetailsState.Completed(
                singleTransfer = false,
                completionDate = "Thu, Jun 15",
                depositAmount = "$123.21",
            ),
        ),
        handleIntent = {},
    )
}
