/*
 * Draws the transfer flow for a pending transfer that is not awaiting verification. Its progress
 * is described by two parallel lists, one of step dates and one of step times, and banner clicks
 * are ignored.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState
import com.ralvorio.accountactivity.states.activitydetails.TransferDateDetails

@Composable
private fun drawPendingTransferFlow() {
    DisplayTransferFlow(
        details =
        ActivityDetailsV2.DepositAccountTransferInDetails(
            DepositAccountTransferInDetailsState.Pending(
                transferDateDetails =
                TransferDateDetails(
                    stepDateList =
                    listOf(
                        "Today",
                        "Now",
                    ),
                    stepTimeList =
                    listOf(
                        "12:00 pm",
                        "",
                    ),
                ),
                isPendingVerification = false,
            ),
        ),
        onDepositAccountBannerClick = {},
    )
}
