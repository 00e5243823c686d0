/*
 * Renders the autopay confirmation screen with empty callbacks, null details and true as an extra
 * fourth argument.
 */
package com.ralvorio.card.screens.autopay.confirmation.oldterms.compose

import androidx.compose.runtime.Composable

object AutoPayConfirmationScreenWithActions {

    @Composable
    fun composeScreenWithActions() {
        AutoPayConfirmationScreen(
            {},
            {},
            null,
            true
        )
    }
}
