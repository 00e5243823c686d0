/*
 * Shows the manual direct-deposit setup screen in Compose, together with a setup modal, and backs
 * both with one view model that is scoped to the host activity. The fragment records a screen view
 * on every resume. It also turns the view model's back and copy events into a back navigation or a
 * clipboard write.
 */
package com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupModal
import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.ManualScreenWithViewModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3Event
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.globalfunctions.copyToClipboard
import com.ralvorio.ui.util.extensions.observeOnOwner

class DDSetupRedesignManualFragment : Fragment() {

  companion object {}

  /**
   * Activity-scoped, so every fragment in the same activity that asks for this view model gets
   * this instance. Access is lazy, so the instance is only resolved once the fragment is attached.
   */
  private val viewModelLazy: Lazy<DirectDepositSetupFlowViewModel> = activityViewModels<DirectDepositSetupFlowViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return FragmentComposeUtils.compose(this) {
      DS.DesignSystemTheme {
        themedSurface {
          ManualScreenWithViewModel(
            viewModel = viewModelLazy.value,
            isFirstScreenOfSetupFlow = arguments?.getBoolean("HIDE_BACK_BUTTON") ?: true
          )
          // Takes the same view model instance as the screen above.
          DirectDepositSetupModal(viewModelLazy.value)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Placed in onResume, so a view is logged each time the screen returns to the foreground, not
    // just on first creation.
    viewModelLazy.value.tracker.trackingManager.trackScreenViewWithDefaults("DD Info Redesign Manual Setup")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Tied to the view lifecycle, so the observer is removed with the view. The page's events, as
    // the release build's merged observer (EventDispatchLambda, case 0) does them: back, and the
    // copied routing or account number to the clipboard; other events are ignored here.
    viewModelLazy.value.viewEvents.observeOnOwner(viewLifecycleOwner) {
      when (it) {
        is DirectDepositSetupV3Event.GoBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
        is DirectDepositSetupV3Event.RoutingNumberCopied ->
          copyToClipboard(requireContext(), "Routing number", it.routingNumber, false)
        is DirectDepositSetupV3Event.AccountNumberCopied ->
          copyToClipboard(requireContext(), "Account number", it.accountNumber, false)
        else -> {}
      }
    }
  }
}
