/*
 * Uses one Function1 for two jobs, picked by kind. The rendering branch reads and updates the
 * dialog's input use case, subtitle and confirm button, and closes the dialog once a Valid amount
 * arrives.
 */
package com.ralvorio.savings.addtip.custom

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector

class AddCustomTipLambda(
    val dialog: AddCustomTipDialog,
    val kind: Int
) : Function1<Any?, Any?> {
    // Kind 0 builds the view model from a saved state handle; any other kind renders a view state.
    override fun invoke(value: Any?) = when (kind) {
        0 -> {
            val savedStateHandle = value as SavedStateHandle
            dialog.injector.getAddCustomTipViewModelFactory().create(savedStateHandle)
        }

        else -> {
            val state = value as AddCustomTipViewState
            // The digit cap is applied for every state, before any state-specific handling, so the
            // input limit follows whichever state arrives.
            dialog.currencyInputUseCase?.setMaxDigits(state.maxTipDollarDigits)
            if (state is AddCustomTipViewState.Error) {
                dialog.subtitleView?.isVisible = true
                dialog.subtitleView?.text = dialog.getString(
                    R.string.add_tip_custom_sheet_input_error,
                    state.min.formatMoney(),
                    state.max.formatMoney()
                )
            } else {
                dialog.subtitleView?.isGone = true
            }
            // Only Invalid disables confirm; Default, Error and Valid leave it enabled.
            dialog.confirmButton?.isEnabled = state !is AddCustomTipViewState.Invalid
            if (state is AddCustomTipViewState.Valid) {
                // The hosting activity is tried before the parent fragment; if neither implements
                // Listener, the amount goes nowhere but the dialog is still dismissed.
                val listener = dialog.activity as? AddCustomTipDialog.Listener
                    ?: dialog.parentFragment as? AddCustomTipDialog.Listener
                listener?.onCustomAmountSelected(state.value)
                dialog.dismiss()
            }
            Unit
        }
    }
}
