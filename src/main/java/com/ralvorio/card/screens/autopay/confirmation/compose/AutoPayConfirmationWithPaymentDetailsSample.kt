package com.ralvorio.card.screens.autopay.confirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.models.AutoPayUpcomingPaymentDetailsState

// Confirmation screen with upcoming payment details; header border line left at its default.
internal val AutoPayConfirmationWithPaymentDetailsSample: @Composable () -> Unit = {
    AutoPayConfirmationScreen(
        {},
        {},
        AutoPayUpcomingPaymentDetailsState("Chase *1234", "$101.01", "September 22nd"),
    )
}
