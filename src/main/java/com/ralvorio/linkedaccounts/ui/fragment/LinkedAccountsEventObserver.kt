/*
 * Routes one-shot events from the linked accounts screen to actions on the owning fragment. Each
 * LiveData emission is unwrapped from its SingleEvent, and eventKind decides whether the content
 * is read as a click event (0) or as a direct deposit navigation event (any other value). Click
 * events go back, refresh the view model, pass a work id to the fragment's onInputChanged, or
 * build a routing intent and launch it through one of the fragment's result launchers. Direct
 * deposit events open support chat or a payroll web view. When the event yields no content,
 * nothing happens.
 */
package com.ralvorio.linkedaccounts.ui.fragment

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.ralvorio.linkedaccounts.navigation.LinkedAccountsNavEvent
import com.ralvorio.linkedaccounts.navigation.LinkedAccountsNavigator
import com.ralvorio.linkedaccounts.ui.clickevents.DirectDepositNavigationEvent
import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.livedata.SingleEvent

class LinkedAccountsEventObserver(
    val fragment: LinkedAccountsFragment,
    val eventKind: Int,
) : Observer<Any> {

    override fun onChanged(item: Any) {
        // Any emission that is not a SingleEvent throws a ClassCastException here.
        item as SingleEvent<*>
        // Kind 0 observes click events, any other kind observes direct deposit navigation events
        when (eventKind) {
            0 -> with(fragment) {
                // A null content ends the call through the elvis return. Content of another type
                // throws, so kind 0 must only observe a source of click events.
                when (val event = item.getContentIfNotHandled() as LinkedAccountsClickEvent? ?: return) {
                    is LinkedAccountsClickEvent.BackIconClick -> (navigator as LinkedAccountsNavigator).navigate(
                        LinkedAccountsNavEvent.GoBack,
                    )
                    is LinkedAccountsClickEvent.RefreshClick -> viewModel.fetchScreenData()
                    is LinkedAccountsClickEvent.AddDebitCardClick -> {
                        // This local navigator shadows the fragment's navigator property for the
                        // rest of this branch.
                        val navigator: Navigator = RoutingComponent.navigator()
                        val context: Context = requireContext()
                        val intent: Intent = navigator.createIntent(
                            context,
                            IntentKey.DebitCard.Landing(IntentKey.DebitCard.Landing.Template.LINKED_ACCOUNT),
                        )
                        // The debit card flow's result comes back through secondResultLauncher,
                        // with no launch options.
                        secondResultLauncher.launch(intent, null)
                    }
                    is LinkedAccountsClickEvent.ReconnectBankClick -> {
                        val payload = event.payload
                        // A primary connection gives openToStore false, and a non-primary one
                        // gives true.
                        val openToStore = !payload.isPrimary
                        val navigator: Navigator = RoutingComponent.navigator()
                        val context: Context = requireContext()
                        val intent: Intent = navigator.createIntent(
                            context,
                            IntentKey.BankConnection.UpdateConnection(
                                payload.bankConnectionId,
                                openToStore,
                            ),
                        )
                        thirdResultLauncher.launch(intent, null)
                    }
                    is LinkedAccountsClickEvent.BankAccountUpdateDepositMenuItemClick -> onInputChanged(
                        event.workId,
                    )
                    is LinkedAccountsClickEvent.ManualAccountUpdateDepositMenuItemClick -> onInputChanged(
                        event.workId,
                    )
                    is LinkedAccountsClickEvent.PaperCheckConnectBankAccountClick -> onInputChanged(
                        event.workId,
                    )
                    is LinkedAccountsClickEvent.ManualAccountConnectBankAccountClick -> onInputChanged(
                        event.workId,
                    )
                    // The three-dot menu clicks open their menu on the screen itself; nothing to
                    // navigate to here.
                    else -> Unit
                }
            }
            else -> with(fragment) {
                // The same null-return and cast rule applies here: this branch must only observe
                // direct deposit navigation events.
                when (val event =
                    item.getContentIfNotHandled() as DirectDepositNavigationEvent? ?: return) {
                    is DirectDepositNavigationEvent.NavigateToSupportChat -> {
                        (navigator as LinkedAccountsNavigator).navigate(LinkedAccountsNavEvent.LaunchSupportChat)
                    }
                    is DirectDepositNavigationEvent.NavigateToDirectDepositSetup -> {
                        // The view model builds the web view URL from the event's workId, and the
                        // result of that screen returns through linkResultLauncher.
                        val url = viewModel.getRalvoRioPayrollUrl(event.workId)
                        val navigator: Navigator = RoutingComponent.navigator()
                        val context: Context = requireContext()
                        val intent: Intent = navigator.createIntent(context, IntentKey.RalvoRioPayrollWebView(url))
                        linkResultLauncher.launch(intent, null)
                    }
                }
            }
        }
    }
}
