package com.ralvorio.ddupgrade.managedirectdeposit.ui

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.managedirectdeposit.events.ManageDirectDepositButtonEvent
import com.ralvorio.ddupgrade.managedirectdeposit.events.ManageDirectDepositEvent
import com.ralvorio.ddupgrade.managedirectdeposit.state.AccountInfoType
import com.ralvorio.ddupgrade.managedirectdeposit.state.ManageDirectDepositState
import com.ralvorio.ddupgrade.managedirectdeposit.state.RoutingDestination
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue

// Serves one of the fragment's callbacks, chosen by [kind]: view model creation,
// account info copy, routing tile click or button events.
class ManageDirectDepositClickHandler(
  private val fragment: ManageDirectDepositFragment,
  private val kind: Int,
) : Function1<Any?, Any?> {
  /**
   * Casts p1 to the type matching kind; an argument of the wrong type throws ClassCastException.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        // The argument is only type-checked; the view model always comes from the injector.
        val it = p1 as SavedStateHandle
        return fragment.injector.manageDirectDepositViewModel
      }
      1 -> {
        val it = p1 as AccountInfoType
        val viewModel = fragment.viewModel
        when (it) {
          AccountInfoType.AccountNumber -> {
            viewModel.tracker.trackButtonClick("CopyAccountNumber")
          }
          AccountInfoType.RoutingNumber -> {
            viewModel.tracker.trackButtonClick("CopyRoutingNumber")
          }
        }
        // The click is tracked before this check, so it is recorded even with no loaded content;
        // copying and the toast need Content.
        val currentState = viewModel.manageDirectDepositState.value
        if (currentState is ManageDirectDepositState.Content) {
          val label: String
          val value: String
          when (it) {
            AccountInfoType.AccountNumber -> {
              label = "Account number"
              // Spaces are removed before copying, e.g. "1234 5678" becomes "12345678"; a null
              // number copies an empty string.
              value = currentState.accountNumber?.replace(" ", "") ?: ""
            }
            AccountInfoType.RoutingNumber -> {
              label = "Routing number"
              value = currentState.routingNumber ?: ""
            }
          }
          // Shows the toast with this label; DismissToast later clears the flag but keeps the
          // label.
          viewModel.mutableState.value = Pair(true, label)
          viewModel.singleEvents.setSingleEventValue(
            ManageDirectDepositEvent.AccountInfoCopyClicked(label, value))
        }
        return Unit
      }
      2 -> {
        val it = p1 as RoutingDestination
        fragment.viewModel.onRoutingTileClicked(it)
        return Unit
      }
      else -> {
        val it = p1 as ManageDirectDepositButtonEvent
        if (it == ManageDirectDepositButtonEvent.OnContactSupportClicked) {
          fragment.viewModel.tracker.trackButtonClick("Contact Support")
          fragment
            .startActivity(
              RoutingComponent.navigator.resolveIntent(
                fragment.requireContext(), IntentKey.Support.FullFaq()))
        } else if (it == ManageDirectDepositButtonEvent.OnBackPressed) {
          val tracker = fragment.viewModel.tracker
          // Back is tracked through the tracking manager with a "Back" button context rather than
          // trackButtonClick.
          tracker.trackingManager.trackElementInteractionWithDefaults(
            "DirectDepositDashboard CTA", properties = mapOf("buttonContext" to "Back"))
          fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        } else {
          // Button events not matched below are ignored.
          val viewModel = fragment.viewModel
          if (it == ManageDirectDepositButtonEvent.DismissToast) {
            viewModel.mutableState.value = Pair(false, viewModel.mutableState.value.second)
          } else if (it == ManageDirectDepositButtonEvent.OnEarlyPayUpsellClicked) {
            viewModel.tracker.trackButtonClick("TurnOnEarlyPay")
            viewModel.singleEvents.setSingleEventValue(ManageDirectDepositEvent.NavigateToEarlyPaySelection)
          } else if (it == ManageDirectDepositButtonEvent.OnErrorModalDismissed) {
            viewModel.singleEvents.setSingleEventValue(ManageDirectDepositEvent.FinishActivity)
          } else if (it == ManageDirectDepositButtonEvent.OnMakePaymentClicked) {
            // The arrived paycheck card's make-payment button: the remaining recovery is paid there.
            viewModel.singleEvents.setSingleEventValue(ManageDirectDepositEvent.NavigateToRestoresAndRecoveries)
          }
        }
        return Unit
      }
    }
  }
}
