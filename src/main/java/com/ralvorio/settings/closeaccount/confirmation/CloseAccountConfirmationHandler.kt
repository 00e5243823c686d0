/*
 * Acts as one callback whose behavior is fixed by kind: kind 0 consumes confirmation events from
 * the fragment, and every other kind produces the fragment's confirmation view model from its
 * injector. For events, closing the account goes to the survey view model with the pending-cashout
 * choice, errors go to the fragment's error notifier, and customer service opens the full FAQ
 * screen.
 */
package com.ralvorio.settings.closeaccount.confirmation

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.di.internalInjector

public class CloseAccountConfirmationHandler(
    @JvmField public val fragment: CloseAccountConfirmationFragment,
    @JvmField public val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(argument: Any?): Any? {
    when (kind) {
      0 -> {
        // Any argument that is not a CloseConfirmationEvent throws ClassCastException here.
        val event = argument as CloseConfirmationEvent
        when (event) {
          is CloseConfirmationEvent.CloseAccount ->
            fragment.surveyViewModel.askServiceToCloseAccount(event.cancelPendingCashouts)
          is CloseConfirmationEvent.ShowError -> fragment.notifyFragmentError(event.error)
          is CloseConfirmationEvent.ShowCustomerService -> {
            val faq = IntentKey.Support.FullFaq()
            val navigator = RoutingComponent.navigator()
            val context = fragment.requireContext()
            fragment.startActivity(navigator.createIntent(context, faq))
          }
        }
        return Unit
      }
      else -> {
        // Factory for the confirmation view model; the argument itself is not used.
        argument as SavedStateHandle
        return fragment.internalInjector.getCloseAccountConfirmationViewModel()
      }
    }
  }
}
