/*
 * Shows the payment transfer confirmation summary and reports taps on its main button through the
 * Listener callback. The click handler is set in onViewCreated, once the view and its binding
 * exist.
 */
package com.ralvorio.card.screens.paymenttransferconfirmation

import com.ralvorio.ui.util.viewBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.card.databinding.FragmentPaymentTransferConfirmationSummaryBinding
import com.ralvorio.network.express.model.Statement

class PaymentTransferConfirmationFragment : Fragment(Statement.fragment_payment_transfer_confirmation_summary)  {

    private val binding by viewBinding(FragmentPaymentTransferConfirmationSummaryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When neither the parent fragment nor the activity implements Listener, the safe call
        // turns the tap into a no-op.
        binding.mainButton.setOnClickListener {
            // Notify the parent fragment if it listens, otherwise the hosting activity
            ((parentFragment as? Listener) ?: (activity as? Listener))?.onPaymentTransferConfirmationMainButtonClicked()
        }
    }

    interface Listener {
        fun onPaymentTransferConfirmationMainButtonClicked()
    }

    companion object
}
