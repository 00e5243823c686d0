package com.ralvorio.card.screens.viewcarddetails.views.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsState

@Composable
private fun ViewCardDetailsScreenSample() {
    // Amounts are already formatted display strings, not numbers, and the daily spend sheet starts
    // hidden.
    val state = ViewCardDetailsState(
        cardHolderName = "John Doe",
        last4Digits = "3412",
        dailyLimitAmount = "$1,500.00",
        dailySpendAmount = "$300.00",
        isDailySpendSheetVisible = false,
    )
    ViewCardDetailsContent(state = state, onEvent = {}, onNavigation = {})
}
