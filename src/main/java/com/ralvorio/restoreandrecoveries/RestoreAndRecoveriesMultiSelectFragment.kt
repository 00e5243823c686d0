/*
 * Hosts a Compose multi-select screen and routes its user events to a view model shared through
 * the host activity. onCreateView wraps the screen in the design-system theme and a full-size
 * surface. Some events change the view model's state holders directly, while others go to callback
 * objects built from this fragment and an integer argument. Each resume asks the view model to
 * track upcoming repayments again, with force set.
 */
package com.ralvorio.restoreandrecoveries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.restoreandrecoveries.compose.RestoreAndRecoveriesMultiSelectScreen
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

class RestoreAndRecoveriesMultiSelectFragment : Fragment() {

  companion object

  /**
   * Scoped to the host activity, so other fragments of the same activity that request this type
   * get the same instance; it must not be read before the fragment is attached.
   */
  val viewModel by
      activityViewModels<RestoreAndRecoveriesViewModel>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View = FragmentComposeUtils.createComposeView(this) {
    DS.DesignSystemTheme {
      themedSurface(modifier = Modifier.fillMaxSize()) {
        // Dismissing the payment bottom sheet logs a Cancel interaction and then sets
        // bottomSheetState to null. The error modal's cancel sets errorModalState to null. Adding
        // a debit card logs an interaction before calling the view model. The back press finishes
        // the whole activity, not only this fragment.
        RestoreAndRecoveriesMultiSelectScreen(
            viewModel = viewModel,
            onBackPress = { requireActivity().finish() },
            payNowPressed = { RestoreAndRecoveriesMultiSelectCallback(this, 1).invoke(it) },
            skipPressed = { viewModel.onSkipClicked() },
            payNowBottomSheetPress = { RestoreAndRecoveriesMultiSelectCallback(this, 0).invoke(it) },
            payNowBottomSheetDismiss = {
                viewModel.trackerManager.trackElementInteractionWithDefaults("Cancel", "Confirm Payment - EarlyPay")
                viewModel.bottomSheetState.value = null
            },
            addDebitCardPressed = {
                viewModel.trackerManager.trackElementInteractionWithDefaults("Add debit card to pay", "Confirm Payment - EarlyPay")
                viewModel.onAddDebitCardClicked()
            },
            accordionClick = { RestoreAndRecoveriesMultiSelectCallback(this, 2).invoke(it) },
            errorModalCancel = { viewModel.errorModalState.value = null },
            transactionSelection = { transaction, selected ->
                RestoreAndRecoveriesSelectionCallback(this, 0).invoke(transaction, selected)
            },
            bankTransactionSelected = { bankTransactions, selected ->
                RestoreAndRecoveriesSelectionCallback(this, 1).invoke(bankTransactions, selected)
            },
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back to this screen repeats the tracking call.
    viewModel.trackUpcomingRepayments(force = true)
  }

}
