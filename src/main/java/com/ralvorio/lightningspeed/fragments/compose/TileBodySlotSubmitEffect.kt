package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.ui.platform.I0
import androidx.compose.ui.platform.m0
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState

internal fun tileBodySlotSubmitEffect(
    state: DebitCardViewState,
    keyboardController: I0?,
) {
    // Acts only while the button is enabled; a null controller skips the call.
    if (state.addDebitCardButtonEnabled) {
        (keyboardController as m0?)?.a()
    }
}
