/*
 * Renders the lightning-speed deposit screen with a completed transaction, giving the displayed,
 * deposited and fee amounts as preformatted strings.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.DepositAccountLightningSpeedDetailsState
import com.ralvorio.accountactivity.states.TransactionDetails
import com.ralvorio.core.models.Cents

@Composable
private fun drawCompletedLightningSpeed() {
    DepositAccountLightningSpeedScreen(
        transactionDetails = TransactionDetails.TransactionDetailsV2(
            transactionAmount = Cents(-12030),
            transactionDate = "Sep 21, 2023",
            accountMask = "",
            activityDetails = ActivityDetailsV2.DepositAccountLightningSpeedDetails(
                state = DepositAccountLightningSpeedDetailsState.Completed(
                    displayedAmount = "$100.00",
                    depositedAmount = "$100.00",
                    lightningSpeedFee = "$2.99",
                ),
            ),
        ),
    )
}
