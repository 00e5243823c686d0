/*
 * Builds the mismatch-bank view model or reacts to that screen's events, depending on the action
 * code it was created with. Action 0 reads the connected bank name, its last four digits and the
 * manual accounts from the fragment arguments and hands them to the injected factory. Any other
 * action treats the value as a MismatchBankEvent and forwards it to the fragment's
 * manualAccountLinkingViewModel.
 */
package com.ralvorio.bankconnection.manualaccountlinking.mismatchbank

import android.os.Build
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.models.MismatchBankEvent
import com.ralvorio.bankconnection.manualaccountlinking.usecase.ManualAccount
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class MismatchBankHandler(
    private val fragment: MismatchBankFragment,
    private val action: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (action) {
        // Builds the view model from the fragment arguments.
        0 -> {
            val factory = fragment.getInjector().mismatchBankViewModelFactory
            // A missing name or last-four argument becomes an empty string instead of null.
            val connectedBankName = fragment.requireArguments().getString("ARG_CONNECTED_BANK_NAME") ?: ""
            val connectedBankLastFour = fragment.requireArguments().getString("ARG_CONNECTED_BANK_LAST_FOUR") ?: ""
            val arguments = fragment.requireArguments()
            // From SDK 34 the class-typed getParcelableArrayList overload is used, and older
            // versions use the untyped call. Either way a missing list falls back to an empty list
            // below.
            val manualAccounts: List<ManualAccount>? = if (Build.VERSION.SDK_INT >= 34) {
                arguments.getParcelableArrayList("ARG_MANUAL_ACCOUNTS", ManualAccount::class.java)
            } else {
                arguments.getParcelableArrayList("ARG_MANUAL_ACCOUNTS")
            }
            factory.create(connectedBankName, connectedBankLastFour, manualAccounts ?: emptyList())
        }
        // Handles events sent by the mismatch bank screen.
        else -> {
            // The cast fails if value is null or not a MismatchBankEvent, so this branch is only
            // for event values.
            when (value as MismatchBankEvent) {
                is MismatchBankEvent.OnBack -> fragment.manualAccountLinkingViewModel.eventLiveData
                    .setSingleEventValue(ManualAccountLinkingEvent.FinishWithError(1))
                is MismatchBankEvent.GoToConnectBank -> fragment.manualAccountLinkingViewModel.launchBankConnection()
            }
            // Returns Unit so that this branch also yields a value for the Any? result.
            Unit
        }
    }
}
