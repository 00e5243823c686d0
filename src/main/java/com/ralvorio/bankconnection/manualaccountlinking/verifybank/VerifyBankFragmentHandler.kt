/*
 * Runs the verify-bank fragment's callbacks, switching on the `type` fixed at construction. Type 0
 * reads the account number, nickname, manual account list and launch mode from the fragment
 * arguments, then passes them to the injected factory. Any other type expects a `VerifyBankEvent`
 * and reacts by signalling the parent linking view model or opening a URL. The `(Any) -> Any`
 * signature lets one class serve both uses, so callers must cast the result themselves.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank

import android.os.Build
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.usecase.ManualAccount
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.models.VerifyBankEvent
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Shared body of the fragment's callbacks: [type] 0 builds the [VerifyBankViewModel] from the
 * fragment arguments, any other value handles a [VerifyBankEvent].
 */
class VerifyBankFragmentHandler(
    val fragment: VerifyBankFragment,
    val type: Int,
) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (type) {
            0 -> {
                val factory = fragment.getInjector().verifyBankViewModelFactory
                // A missing argument becomes an empty string rather than null, so the factory
                // always receives non-null text.
                val accountNumber = fragment.requireArguments().getString("ARG_ACCOUNT_NUMBER") ?: ""
                val accountNickname = fragment.requireArguments().getString("ARG_ACCOUNT_NICKNAME") ?: ""
                val bundle = fragment.requireArguments()
                // From API 34 the class-typed overload is used; older versions fall back to the
                // deprecated untyped call. A null list becomes empty.
                val manualAccounts = if (Build.VERSION.SDK_INT >= 34) {
                    bundle.getParcelableArrayList("ARG_MANUAL_ACCOUNTS", ManualAccount::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArrayList<ManualAccount>("ARG_MANUAL_ACCOUNTS")
                } ?: emptyList()
                // Unknown or missing launch modes fall back to the early pay flow.
                val launchMode = fragment.requireArguments().getString("ARG_LAUNCH_MODE")?.let {
                    try {
                        // `valueOf` needs the exact constant name, case included:
                        // "CashoutPaycheckAccount" matches, while "cashoutPaycheckAccount" throws
                        // and ends in the early pay fallback.
                        LaunchMode.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: LaunchMode.EarlyPayManualAccount
                // The view model built by the factory is the result of type 0, returned as `Any`.
                factory.create(accountNumber, accountNickname, manualAccounts, launchMode)
            }

            else -> {
                // An argument that is not a `VerifyBankEvent` makes this cast throw
                // `ClassCastException`.
                val event = arg as VerifyBankEvent
                when (event) {
                    is VerifyBankEvent.OnBack -> {
                        // The launch-view-completed event is recorded before the finish event is
                        // posted, so it is logged even though the flow ends here.
                        fragment.launchViewCompleted.recordEvent()
                        // Set as a single event, so the finish is delivered once and not again to
                        // a re-subscribing observer.
                        fragment.manualAccountLinkingViewModel.eventLiveData
                            .setSingleEventValue(ManualAccountLinkingEvent.FinishWithError(1))
                    }

                    is VerifyBankEvent.GoToConnectBank -> fragment.manualAccountLinkingViewModel.launchBankConnection()

                    is VerifyBankEvent.ShowPrivacyPolicy -> {
                        CustomTabsLauncher.launch(
                            event.url,
                            fragment.requireActivity(),
                        )
                    }
                }
                // Returns `Unit` for every event, which keeps the `Any` return type satisfied.
                Unit
            }
        }
    }
}
