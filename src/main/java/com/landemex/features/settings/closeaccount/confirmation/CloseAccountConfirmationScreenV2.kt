package com.landemex.features.settings.closeaccount.confirmation

import androidx.compose.runtime.Composer

import com.ralvorio.network.nativeapi.model.EventResponse

// Forwards to the shared Content composable with an explicit composer.
@JvmName("access\$Content")
fun accessContent(
    state: CloseAccountConfirmationState,
    onButtonClicked: () -> Unit,
    onChangeBankClicked: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // The composer and changed flags pass through as given, so recomposition tracking stays with
    // the caller's composer.
    EventResponse.Content(state, onButtonClicked, onChangeBankClicked, composer, changed)
}
