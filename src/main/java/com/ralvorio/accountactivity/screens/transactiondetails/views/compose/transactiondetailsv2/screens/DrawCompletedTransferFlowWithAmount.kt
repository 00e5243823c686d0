/*
 * Draws the transfer flow for a completed single transfer, with a preformatted completion date and
 * deposit amount and an intent handler that does nothing.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState

@Composable
private fun drawCompletedTransferFlowWithAmount() {
    DisplayTransferFlow(
        activityDetails =
        ActivityDetailsV2.DepositAccountTransferInDetails(
            DepositAccountTransferInDetailsState.Completed(
                singleTransfer = true,
                completionDate = "Thu, Jun 25",
                depositAmount = "$123.33",
            ),
        ),
        handleIntent = {},
    )
}
