/*
 * Builds the payment summary view binding from an already inflated view, for use with the
 * viewBinding delegate.
 */
package com.ralvorio.card.screens.paymentsummary.views

import android.view.View
import com.ralvorio.card.databinding.FragmentPaymentSummaryBinding

internal object PaymentSummaryBindingFactory : (View) -> FragmentPaymentSummaryBinding {
    override fun invoke(view: View): FragmentPaymentSummaryBinding {
        return FragmentPaymentSummaryBinding.bind(view)
    }
}
