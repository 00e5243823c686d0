/*
 * Hosts the auto-pay-off confirmation screen in a fragment. newInstance stores the details in the
 * arguments bundle. onCreateView reads them back and passes them, with the activity-scoped manual
 * payment view model, to PaymentConfirmationScreenAutoPayOff inside the design system theme. Build
 * the fragment through newInstance so the arguments are present before the view is composed.
 */
package com.ralvorio.card.screens.paymentconfirmation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowViewModel
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.card.screens.paymentconfirmation.compose.PaymentConfirmationScreenAutoPayOff
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class PaymentConfirmationAutoPayFragment : Fragment() {

  /**
   * Scoped to the host activity, so fragments of the same activity that request this type share
   * one instance with this screen.
   */
  val manualPaymentViewModel: ManualPaymentFlowViewModel by activityViewModels()

  override fun onCreateView(
      inflater: LayoutInflater,
      group: ViewGroup?,
      bundle: Bundle?): View {
    return FragmentComposeUtils.createComposeView(this) {
      DS.DesignSystemTheme {
        // The arguments must hold a PaymentConfirmationDetails under "key_dto". If it is absent or
        // of another type, composition throws RalvorioException.
        PaymentConfirmationScreenAutoPayOff(
            manualPaymentViewModel, arguments?.get("key_dto") as? PaymentConfirmationDetails ?: throw RalvorioException("Unable to get key_dto from bundle argument"))
      }
    }
  }
  companion object {
    fun newInstance(details: PaymentConfirmationDetails) = PaymentConfirmationAutoPayFragment().apply {
      // Uses the same "key_dto" key that onCreateView reads, so the two must stay in step.
      arguments = Bundle().apply { putParcelable("key_dto", details) }
    }
  }
}
