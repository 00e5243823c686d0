package com.ralvorio.card.screens.autopay.confirmation.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.home.state.HomeApiDto

object AutoPayConfirmationCompactScreen {

    @Composable
    fun composeCompactScreen() {
        // Both callbacks do nothing, details are null, and the trailing flag is omitted.
        HomeApiDto.AutoPayConfirmationScreen(
            {},
            {},
            null
        )
    }
}
