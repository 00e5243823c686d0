package com.ralvorio.earninaccount.paycheckrouter

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.ralvorio.core.models.Cents

/**
 * Handles submitting an auto transfer amount as a callable taking cents: it logs the amount,
 * forwards it to the view model, then dismisses the keyboard and clears focus.
 */
class PaycheckRouterSubmitAmountAction(
    private val fragment: PaycheckRouterSettingsFragment,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : (Cents) -> Unit {

    override fun invoke(amountCents: Cents) {
        fragment.viewModel.settingsTracker.trackSettingsEvent("Submit auto transfer button clicked", amountCents)
        // The previous amount comes from the current view state, or Cents(0) when no content is
        // loaded.
        fragment.viewModel.onSubmitAmount(amountCents, fragment.viewModel.viewState.value.content?.autoTransferAmount ?: Cents(0))

        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
