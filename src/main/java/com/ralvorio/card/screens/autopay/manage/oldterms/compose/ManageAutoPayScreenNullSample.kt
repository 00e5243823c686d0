/*
 * Shows the manage AutoPay screen with null upcoming payment details and no-op callbacks.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable

@Composable
fun ManageAutoPayScreenNullSample() {
    ManageAutoPayScreen(
            upcomingPaymentDetails = null,
            onBack = {},
            onShowFaq = {},
            onTurnOff = {},
    )
}
