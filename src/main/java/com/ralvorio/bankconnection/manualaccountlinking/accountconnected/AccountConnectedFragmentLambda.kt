/*
 * Builds the account-connected view model from the fragment's arguments and sends each event it
 * emits back into the fragment's shared manual linking flow. createViewModel reads two argument
 * strings and passes them to the injected factory. onEvent maps each event to a call on the
 * fragment's manualAccountLinkingViewModel.
 */
package com.ralvorio.bankconnection.manualaccountlinking.accountconnected

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.models.AccountConnectedEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

// View model creation and event handling for AccountConnectedFragment.
internal class AccountConnectedFragmentLambda(
    private val fragment: AccountConnectedFragment,
) {
    // Missing arguments fall back to empty strings.
    fun createViewModel(it: SavedStateHandle): AccountConnectedViewModel =
        fragment.getInjector().accountConnectedViewModelFactory.create(
            connectedBankName = fragment.requireArguments()
                .getString("ARG_CONNECTED_BANK_NAME") ?: "",
            connectedBankLastFour = fragment.requireArguments()
                .getString("ARG_CONNECTED_BANK_LAST_FOUR") ?: "",
        )

    /**
     * The when covers every subtype of the sealed event interface, so a new event kind needs its
     * own branch here.
     */
    fun onEvent(event: AccountConnectedEvent) {
        when (event) {
            is AccountConnectedEvent.OnBack -> {
                // Back ends the whole linking flow through FinishWithError with the value 1,
                // rather than only leaving this screen.
                fragment.manualAccountLinkingViewModel.eventLiveData.setSingleEventValue(
                    ManualAccountLinkingEvent.FinishWithError(
                        1,
                    ),
                )
            }

            is AccountConnectedEvent.GoToConnectBank -> {
                // Continue hands control to the shared view model to start the bank connection.
                fragment.manualAccountLinkingViewModel.launchBankConnection()
            }
        }
    }
}
