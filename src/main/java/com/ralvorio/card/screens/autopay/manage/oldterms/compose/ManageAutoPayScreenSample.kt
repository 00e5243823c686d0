/*
 * Shows the manage AutoPay screen with fixed upcoming payment details and no-op callbacks, so it
 * can be viewed without real data.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState

@Composable
fun ManageAutoPayScreenSample() {
    // Every field is a ready-made display string, including the date and amount, so the screen
    // gets text to show rather than values to format.
    val autoPayDetailsState = AutoPayUpcomingPaymentDetailsState(
            bankDetails = "Bank of America *4321",
            scheduledDate = "July 15",
            paymentAmount = "$100.01"
    )
    ManageAutoPayScreen(
            upcomingPaymentDetails = autoPayDetailsState,
            onBack = {},
            onShowFaq = {},
            onTurnOff = {},
    )
}
