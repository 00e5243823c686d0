/*
 * Routes one untyped argument to the fragment's view model, tracker or navigation, depending on
 * the integer fixed when the handler is built. Kind 0 returns the view model from the fragment's
 * injector. Kind 1 tracks a copy click and then, only in the Content state, sets the toast pair
 * and emits a copy event. Kind 2 hands the destination to the view model, and any other kind
 * treats the argument as a button event. Kinds 1 and 3 share the view model's mutableState pair,
 * whose first value shows the toast and whose second is its label, and its singleEvents.
 */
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
   * Casts arg to the type matching kind; an argument of the wrong type throws ClassCastException.
   */
  override fun invoke(arg: Any?): Any? {
    // Any kind other than 0, 1 or 2 falls to the else branch, so an unexpected kind casts its
    // argument as a button event.
    when (kind) {
      0 -> {
        arg as SavedStateHandle
        // The handle is only cast and not read, and the view model comes from the fragment's
        // injector.
        return fragment.injector.manageDirectDepositViewModel
      }
      1 -> {
        val infoType = arg as AccountInfoType
        val viewModel = fragment.viewModel
        when (infoType) {
          AccountInfoType.AccountNumber -> {
            // Tracking runs before the state check, so a copy click is tracked even when nothing
            // is copied.
            viewModel.tracker.trackButtonClick("CopyAccountNumber")
          }
          AccountInfoType.RoutingNumber -> {
            viewModel.tracker.trackButtonClick("CopyRoutingNumber")
          }
        }
        // If the state is not Content, no toast or event is produced and the call only returns
        // Unit.
        val currentState = viewModel.manageDirectDepositState.value
        if (currentState is ManageDirectDepositState.Content) {
          val label: String
          val value: String
          when (infoType) {
            AccountInfoType.AccountNumber -> {
              label = "Account number"
              // Spaces are stripped, so "1234 5678" is copied as "12345678", and a null account
              // number copies an empty string.
              value = currentState.accountNumber?.replace(" ", "") ?: ""
            }
            AccountInfoType.RoutingNumber -> {
              label = "Routing number"
              // The routing number is copied as stored, with no spaces removed, and null becomes
              // an empty string.
              value = currentState.routingNumber ?: ""
            }
          }
          // Sets the toast to visible with the copied field's label, which DismissToast later
          // keeps while hiding it.
          viewModel.mutableState.value = Pair(true, label)
          viewModel.singleEvents.setSingleEventValue(
            ManageDirectDepositEvent.AccountInfoCopyClicked(label, value))
        }
        return Unit
      }
      2 -> {
        val destination = arg as RoutingDestination
        fragment.viewModel.onRoutingTileClicked(destination)
        return Unit
      }
      else -> {
        val buttonEvent = arg as ManageDirectDepositButtonEvent
        // Events are compared one by one in order, and an event that matches no branch does
        // nothing.
        if (buttonEvent == ManageDirectDepositButtonEvent.OnContactSupportClicked) {
          fragment.viewModel.tracker.trackButtonClick("Contact Support")
          fragment
            .startActivity(
              RoutingComponent.navigator.resolveIntent(
                fragment.requireContext(), IntentKey.Support.FullFaq()))
        } else if (buttonEvent == ManageDirectDepositButtonEvent.OnBackPressed) {
          val tracker = fragment.viewModel.tracker
          tracker.trackingManager.trackElementInteractionWithDefaults(
            "DirectDepositDashboard CTA", properties = mapOf("buttonContext" to "Back"))
          // Tracking is sent first, and then the back press goes through the activity's dispatcher
          // rather than finishing directly.
          fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        } else {
          val viewModel = fragment.viewModel
          if (buttonEvent == ManageDirectDepositButtonEvent.DismissToast) {
            // Only the visibility flag changes, and the label from the last copy is kept.
            viewModel.mutableState.value = Pair(false, viewModel.mutableState.value.second)
          } else if (buttonEvent == ManageDirectDepositButtonEvent.OnEarlyPayUpsellClicked) {
            viewModel.tracker.trackButtonClick("TurnOnEarlyPay")
            viewModel.singleEvents.setSingleEventValue(ManageDirectDepositEvent.NavigateToEarlyPaySelection)
          } else if (buttonEvent == ManageDirectDepositButtonEvent.OnErrorModalDismissed) {
            viewModel.singleEvents.setSingleEventValue(ManageDirectDepositEvent.FinishActivity)
          } else if (buttonEvent == ManageDirectDepositButtonEvent.OnMakePaymentClicked) {
            // The arrived paycheck card's make-payment button: the remaining recovery is paid there.
            viewModel.singleEvents.setSingleEventValue(ManageDirectDepositEvent.NavigateToRestoresAndRecoveries)
          }
        }
        // Every branch except kind 0 returns Unit.
        return Unit
      }
    }
  }
}
