package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composable

@Composable
fun renderErrorModalButton() {
    // The modal is always shown here, and its button does nothing.
    LivePayWaitlistErrorModal(
        isModalVisible = true,
        onButtonClicked = {},
    )
}
