/*
 * Draws the transfer flow for a canceled deposit-account transfer-in, with an empty banner click
 * handler so taps on the banner do nothing.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState

@Composable
private fun drawCanceledTransferFlow() {
    DisplayTransferFlow(
        details =
        ActivityDetailsV2.DepositAccountTransferInDetails(
            DepositAccountTransferInDetailsState.Canceled(
                hasTransferExpired = false,
            ),
        ),
        onDepositAccountBannerClick = {},
    )
}
