/*
 * Renders the card details content from a fixed sample state with the daily spend sheet hidden and
 * no-op event and page-ready callbacks.
 */
package com.ralvorio.card.screens.viewcarddetails.views.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsState

@Composable
private fun ViewCardDetailsScreenSample() {
    val state = ViewCardDetailsState(
        nameOnCard = "John Doe",
        lastFour = "3412",
        dailySpendLimit = "$1,500.00",
        atmCashAdvanceDailyLimit = "$300.00",
        isDailySpendSheetVisible = false,
    )
    ViewCardDetailsContent(state = state, onEvent = {}, onPageReady = {})
}
