package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.TransactionDetailsState

@Composable
fun renderErrorModalButton() {
    // hide is always true here, and updateDate does nothing.
    TransactionDetailsState.LivePayWaitlistErrorModal(
        hide = true,
        updateDate = {},
    )
}
