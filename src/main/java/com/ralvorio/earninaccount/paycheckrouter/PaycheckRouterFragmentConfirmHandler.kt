/*
 * Supplies the confirm and close handlers for the paycheck router warning as deferred lambdas that
 * each log a tracking event first.
 */
package com.ralvorio.earninaccount.paycheckrouter

import androidx.compose.ui.platform.SoftwareKeyboardController

object PaycheckRouterFragmentConfirmHandler {

    /**
     * Passes autoTransferAmount as both amount arguments; the non-null assertion throws if the
     * state has no content yet.
     */
    fun confirmPressed(
        fragment: PaycheckRouterSettingsFragment,
        state: PaycheckRouterViewState,
    ): () -> Unit = {
        fragment.viewModel.settingsTracker.trackNextPaycheckWarning("Warning Primary Button")

        val content = state.content!!
        fragment.viewModel.onConfirmAmount(content.autoTransferAmount, content.autoTransferAmount, content)
    }

    /**
     * The keyboard is hidden before back is dispatched; with no activity attached, only tracking
     * and hiding occur.
     */
    fun closePressed(
        fragment: PaycheckRouterSettingsFragment,
        keyboardController: SoftwareKeyboardController?,
    ): () -> Unit = {
        fragment.viewModel.settingsTracker.trackSettingsEvent("close")
        keyboardController?.hide()
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
