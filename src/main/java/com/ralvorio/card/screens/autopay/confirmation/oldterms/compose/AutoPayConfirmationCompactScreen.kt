/*
 * Renders the autopay confirmation screen with two empty callbacks and null instead of payment
 * details.
 */
package com.ralvorio.card.screens.autopay.confirmation.oldterms.compose

import androidx.compose.runtime.Composable

object AutoPayConfirmationCompactScreen {

    @Composable
    fun composeCompactScreen() {
        AutoPayConfirmationScreen(
            {},
            {},
            null
        )
    }
}
