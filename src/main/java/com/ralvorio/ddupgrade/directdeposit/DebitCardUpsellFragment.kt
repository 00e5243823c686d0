/*
 * Shows the direct-deposit upgrade step that offers a debit card, as Compose content inside a
 * Fragment. The screen and its modal are drawn from the activity-scoped UpgradeFlowViewModel
 * state, so the modal's visibility follows a flag in that state. Both the screen's and the modal's
 * primary buttons go through startLightningSpeedSignUp, which opens sign-up, records the enroll
 * event and then calls the view model's onDismiss.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ddupgrade.directdeposit.compose.DebitCardUpsellModal
import com.ralvorio.ddupgrade.directdeposit.compose.DebitCardUpsellScreen
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.LightningSpeedSource

class DebitCardUpsellFragment : Fragment() {

  /**
   * Scoped to the host activity, so this fragment reads and writes the same state and flow events
   * as the other upgrade-flow screens in that activity.
   */
  internal val viewModel: UpgradeFlowViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    setContent {
      // observeAsState yields null until the LiveData holds a value, and the let below then draws
      // nothing.
      val state by viewModel.state.getLiveData().observeAsState()

      state?.let { currentState ->
        DS.DesignSystemTheme {
          // The primary button signs up for the debit card (startLightningSpeedSignUp), the
          // secondary one goes back through the flow's back handling.
          DebitCardUpsellScreen(
            bankDetails = currentState.bankAccount,
            onPrimaryClick = { startLightningSpeedSignUp() },
            onSecondaryClick = { viewModel._flowEvents.setSingleEventValue(UpgradeFlowEvent.BackPressed) }
          )

          // Rebuilt on each recomposition, so the modal opens or closes whenever the state's flag
          // changes.
          val modalState = DSModal.State(currentState.showDebitCardUpsellModal)

          // Enabling signs up as the primary button does; declining or dismissing clears the
          // modal flag.
          DebitCardUpsellModal(
            state = modalState,
            onPrimaryClicked = { startLightningSpeedSignUp() },
            onSecondaryClicked = { viewModel.clearDialogState() },
            onDismiss = { viewModel.clearDialogState() },
          )
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including a return from the sign-up activity, so this view can be
    // tracked more than once per visit.
    viewModel.trackUpgradeFlowView("UpgradeFlow DebitCardUpsell")
  }

  fun startLightningSpeedSignUp() {
    val signUpIntentKey = IntentKey.LightningSpeed.SignUp(
      source = LightningSpeedSource.DDUpgradeFlow,
      isUpgrade = true,
    )
    val navigator: Navigator = RoutingComponent.navigator()
    // The target activity is resolved from the key through the shared Navigator, not named here.
    val intent = navigator.resolveIntent(requireContext(), signUpIntentKey)
    startActivity(intent)
    // startActivity does not wait, so tracking and onDismiss run right away, before the user acts
    // on the sign-up screen.
    viewModel.tracker.trackUpgradeEvent("Lightning Speed Enroll")
    viewModel.onDismiss("")
  }

  companion object
}
