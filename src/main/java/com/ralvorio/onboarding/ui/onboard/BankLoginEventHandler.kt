/*
 * Routes each BankLoginEvent from the bank login flow to an action on the ActOnboard screen.
 * BankLoginEventHandler holds the activity and passes every event to the private extension
 * dispatchBankLoginEvent, whose when handles each event subtype. Completion stops a trace, reloads
 * account state, records and logs a flag, then advances the onboarding view model. Cancel and back
 * both go through the back-press dispatcher, and a custom-bank event swaps in a
 * NativeBankLoginFragment.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.bankconnection.legacy.NativeBankLoginFragment
import com.ralvorio.bankconnection.login.BankLoginEvent
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.transact

/**
 * Implements (BankLoginEvent) -> Unit, so an instance can be passed wherever a plain event
 * callback is expected.
 */
internal class BankLoginEventHandler(
        private val receiver: ActOnboard
) : (BankLoginEvent) -> Unit {
    override fun invoke(eventValue: BankLoginEvent) {
        receiver.dispatchBankLoginEvent(eventValue)
    }
}

private fun ActOnboard.dispatchBankLoginEvent(event: BankLoginEvent) {
    when (event) {
        is BankLoginEvent.AccountInUse -> onAccountInUse(
            maskedEmail = event.maskedEmail,
            maskedPhoneNumber = event.maskedPhoneNumber,
            pathTraveled = event.accountRecoveryToken
        )
        is BankLoginEvent.BankLoginCompleted -> {
            rumTraceManager.stopTraceWithAttributes(
                "screen_info",
                "page_ready_choose_account",
                mapOf()
            )

            // Reloads account state without forcing a refresh and with no bank scope.
            bankLoginViewModel.loadBankAccountState(
                forceRefresh = false,
                scope = null
            )

            // The preference flag and the logged attribute are both set to false, so this path
            // records a completion that did not come from the timeout.
            UserModelPrefsModule.getInstance().signupProcessCompletedDueToTimeout = false
            LoggerManagers.getManager().logEventWithDefaults(LogLevel.Info,
                    "logging.signup.bankCredsCompleted", mapOf(
                    "signupBankCompletedDueToTimeout" to false
            ))

            // The keyboard is hidden before advancing, so it does not stay open over the next
            // step; the action bar is hidden last.
            AHKeyboard.hideKeyboard(this)
            viewModel.completeAndGoNext()
            supportActionBar?.hide()
        }
        is BankLoginEvent.Cancelled -> {
            // Cancelled and GoBack are handled the same way, through the back-press dispatcher, so
            // any enabled back callbacks run before the default back behaviour.
            onBackPressedDispatcher.onBackPressed()
        }
        is BankLoginEvent.GoToCustomBankLogin -> {
            // The same string is passed to transact and used as the fragment tag in replace, so
            // the new fragment can be found by that tag.
            transact("NativeBankLoginFragment") {
                replace(2131362419, NativeBankLoginFragment.newInstance(bankData = event.bankModel, screenContext = screenContext, bankScope = event.bankScope), "NativeBankLoginFragment")
            }
        }
        is BankLoginEvent.GoBack -> {
            onBackPressedDispatcher.onBackPressed()
        }
        is BankLoginEvent.UnsupportedBank -> viewModel.handleUnsupportedBank(event.institutionName)
    }
}
