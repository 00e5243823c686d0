package com.ralvorio.card.screens.autopay.confirmation.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.home.state.HomeApiDto

object AutoPayConfirmationScreenWithActions {

    @Composable
    fun composeScreenWithActions() {
        // Same call as the compact variant, plus the trailing true argument.
        HomeApiDto.AutoPayConfirmationScreen(
            {},
            {},
            null,
            true
        )
    }
}
