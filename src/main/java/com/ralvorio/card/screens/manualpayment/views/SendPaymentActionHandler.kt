/*
 * Maps an integer code to one click response on the send payment screen. The responses are going
 * back, closing the activity, copying one of three account details to the clipboard, or clearing a
 * flag in the view state. Each run reads the fragment's view model again, so it always acts on
 * current state.
 */
package com.ralvorio.card.screens.manualpayment.views

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ralvorio.card.screens.manualpayment.SendPaymentViewState
import com.ralvorio.ui.globalfunctions.copyToClipboard

/**
 * Click actions of [SendPaymentFragment], selected by [action].
 */
class ActionHandler(val fragment: SendPaymentFragment, val action: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Negative codes and codes above 4 all fall into the else branch.
        when (action) {
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                fragment.requireActivity().finish()
            }

            2 -> {
                val context: Context = fragment.requireContext()
                // A null state copies an empty string instead of failing.
                val value = fragment.viewModel.state.value as SendPaymentViewState?
                copyToClipboard(context, "Account number", value?.accountNumber.orEmpty(), false)
                fragment.viewModel.showError("Account number")
            }

            3 -> {
                val context: Context = fragment.requireContext()
                val value = fragment.viewModel.state.value as SendPaymentViewState?
                copyToClipboard(context, "Routing number", value?.routingNumber.orEmpty(), false)
                fragment.viewModel.showError("Routing number")
            }

            4 -> {
                val context: Context = fragment.requireContext()
                copyToClipboard(context, "Partner Bank", "Evolve Bank and Trust", false)
                fragment.viewModel.showError("Partner Bank")
            }

            else -> {
                // This branch reads and writes mutableState directly, and a null value stays null.
                val state: MutableLiveData<SendPaymentViewState> = fragment.viewModel.mutableState
                val value = state.value as SendPaymentViewState?
                // Same state with the third property set to false.
                state.value = if (value != null) value.copy(value.accountNumber, value.routingNumber, false) else null
            }
        }
        // Every code returns Unit, so callers get no result.
        return Unit
    }
}
