/*
 * Shows the mismatch-bank screen in Compose, sending its back and continue clicks to a
 * fragment-scoped view model and rendering that model's viewState. Once the view exists, the
 * fragment observes the model's state and records a screen-view analytics event built from the
 * model's connected and expected account data.
 */
package com.ralvorio.bankconnection.manualaccountlinking.mismatchbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.compose.MismatchBankScreen
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.models.MismatchBankEvent
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

internal class MismatchBankFragment : Fragment() {

  /**
   * The factory gets the saved state handle, and the handler's result is cast; any other type
   * throws ClassCastException.
   */
  private val viewModel by viewModels<MismatchBankViewModel> { savedStateHandle ->
    MismatchBankHandler(this, 0).invoke(savedStateHandle) as MismatchBankViewModel
  }
  /**
   * This model is scoped to the host activity, so it is shared with other fragments of that
   * activity.
   */
  internal val manualAccountLinkingViewModel by activityViewModels<ManualAccountLinkingViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentComposeUtils.createComposeView(this) {
      DS.DesignSystemTheme {
        themedSurface {
          MismatchBankScreen(
            onBackClick = viewModel::onBackClicked,
            onContinueClick = viewModel::onContinueClicked,
            viewState = viewModel.viewState
          )
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
    viewModel.state.observeOnOwner(viewLifecycleOwner) { MismatchBankHandler(this, 1).invoke(it) }
    // Each account becomes one label; name "Checking" and lastFour "1234" give "Checking *1234".
    val accounts = viewModel.manualAccounts.map { "${it.name} *${it.lastFour}" }
    val properties = mapOf(
      "connectedAccountLastFour" to viewModel.connectedBankLastFour,
      "connectedAccountBankName" to viewModel.connectedBankName,
      "expectedAccounts" to accounts,
      "isPayrollCM" to true
    )
    // This is in onViewCreated, so the event fires each time the view is recreated.
    viewModel.trackingManager.trackScreenViewWithDefaults("Connect your other account instead", properties)
  }

  companion object
}
