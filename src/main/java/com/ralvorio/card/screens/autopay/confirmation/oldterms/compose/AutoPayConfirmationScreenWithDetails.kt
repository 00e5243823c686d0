/*
 * Renders the autopay confirmation screen with empty callbacks and a filled upcoming-payment
 * details state.
 */
package com.ralvorio.card.screens.autopay.confirmation.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState

object AutoPayConfirmationScreenWithDetails {

    @Composable
    fun composeScreenWithDetails() {
        AutoPayConfirmationScreen(
            {},
            {},
            AutoPayUpcomingPaymentDetailsState(
                "Chase *1234",
                "$101.01",
                "September 22nd"
            )
        )
    }
}
