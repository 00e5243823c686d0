/*
 * Hides the software keyboard only when the add-debit-card button is enabled; a null controller
 * makes the call do nothing.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState

internal fun tileBodySlotSubmitEffect(
    state: DebitCardViewState,
    keyboardController: SoftwareKeyboardController?,
) {
    if (state.addDebitCardButtonEnabled) {
        keyboardController?.hide()
    }
}
