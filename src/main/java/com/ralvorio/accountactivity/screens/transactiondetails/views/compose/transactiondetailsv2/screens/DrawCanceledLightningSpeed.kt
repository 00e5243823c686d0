/*
 * Renders the lightning-speed deposit screen with a fixed transaction whose details are in the
 * canceled state, so the screen draws without any live data.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.DepositAccountLightningSpeedDetailsState
import com.ralvorio.accountactivity.states.TransactionDetails
import com.ralvorio.core.models.Cents

@Composable
private fun drawCanceledLightningSpeed() {
    DepositAccountLightningSpeedScreen(
        transactionDetails =
        TransactionDetails.TransactionDetailsV2(
            transactionAmount = Cents(-10302),
            transactionDate = "Sep 21, 2023",
            activityDetails = ActivityDetailsV2.DepositAccountLightningSpeedDetails(state = DepositAccountLightningSpeedDetailsState.Canceled),
        ),
    )
}
