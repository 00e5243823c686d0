/*
 * Shows the upgrade flow's terms-and-conditions screen in Compose, driven by the
 * UpgradeFlowViewModel shared with the host activity. The fragment observes the view model's state
 * LiveData and draws only once a value exists. Each resume records a view under "UpgradeFlow Terms
 * Split", and every user action is passed back to the view model, which also receives the checkbox
 * state change directly from here.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ddupgrade.directdeposit.compose.TermsAndConditions
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel

internal class TermsAndConditionsFragment : Fragment() {
  /**
   * activityViewModels gives the same instance the activity and its other fragments use, so the
   * checkbox change made here is visible to them.
   */
  internal val viewModel: UpgradeFlowViewModel by activityViewModels()

  override fun onResume() {
    super.onResume()
    // Tracking in onResume records a view each time the fragment returns to the foreground, not
    // only when it is created.
    viewModel.trackUpgradeFlowView(trackingLabel = "UpgradeFlow Terms Split")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      // observeAsState starts as null, so state?.let renders nothing until the LiveData emits.
      val state by viewModel.state.getLiveData().observeAsState()
      state?.let {
        DS.DesignSystemTheme {
          // Close leaves the flow, continue accepts the terms (onTermsContinue tracks it), a legal
          // link is opened by the flow's event handler, and the checkbox toggles the terms'
          // acceptance, tracked as checked or not.
          TermsAndConditions(
            state = it,
            onCloseClicked = { viewModel.onDismiss("UpgradeFlow Terms Split") },
            onContinueClicked = { viewModel.onTermsContinue() },
            onLegalPressed = { link -> viewModel._flowEvents.setSingleEventValue(UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(link)) },
            onCheckboxClicked = {
              val checked = !viewModel.state.value.isTermsCheckboxSelected
              viewModel.state.value = viewModel.state.value.copy(isTermsCheckboxSelected = checked)
              viewModel.trackUpgradeFlowClick("UpgradeFlow Terms Split", "Checkbox", trackingChecked = checked)
            }
          )
        }
      }
    }
  }

  companion object
}
