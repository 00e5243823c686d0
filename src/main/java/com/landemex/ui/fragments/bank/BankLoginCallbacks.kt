/*
 * Routes the outcomes of a bank connection attempt back into the FragBankLogin it wraps: success,
 * timeout, retryable and fatal errors, MFA prompts and the loading of an existing bank. Most
 * callbacks touch the UI only while bankLogin.isValidState holds, dismissing the loading screen
 * through actionListener before handing off to it. Both error paths reset loginType to
 * BEGIN_LOGIN. The success and timeout paths log the same screen-exit event, differing only in the
 * health and timeout flags.
 */
package com.landemex.ui.fragments.bank

import com.ralvorio.settings.home.SettingsNavigationEvent
import com.landemex.features.settings.ActSettings
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.util.AHBankLoginController
import com.landemex.util.AHBankUtils
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.welmetor.swagger.model.Bank
import com.welmetor.swagger_v2.model.BankAccount
import com.welmetor.swagger_v2.model.BankConnection
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import timber.log.Timber

class BankLoginCallbacks(private val bankLogin: FragBankLogin) : AHBankLoginController.BankConnectionCallbacks {
    override fun onHealthy(bankConnection: BankConnection) {
        Timber.d("Frag: login success")
        if (bankLogin.isValidState) {
            bankLogin.actionListener?.dismissLoadingScreen()

            AHTracking.logEvent(
                AHEvent("event.bank.login.screenExit")
                    .putParam("wasBankLoginTestRunning", "Yes")
                    .putParam("bankLoginTimeoutUsed", 18.toString())
                    .putParam("wasConnectionHealthy", "yes")
                    .putParam("howLongWasScreenShown", bankLogin.howLongHasScreenBeenShown())
                    .putParam("bankLoginExitingDueToTimeout", "No")
            )

            // Picks the first account flagged selected; a null flag counts as false, and a null
            // account list leaves this null, so the login is then reported as not a patch.
            val selectedAcct: BankAccount? = bankConnection.accounts?.firstOrNull { it.selected ?: false }
            // only an existing bank with a selected account counts as patched
            val isPatchingExistingBank = bankLogin.actionType == FragBankLogin.ActionType.PatchExistingBank && selectedAcct != null
            // The elvis return skips onBankLoginComplete entirely when screenContext is null,
            // after the tracking event has already been logged.
            bankLogin.actionListener?.onBankLoginComplete(isPatchingExistingBank, bankLogin.screenContext ?: return)
        }
    }

    /**
     * Unlike the other callbacks, this one has no isValidState check, so tracking and the listener
     * call happen even when the screen is gone.
     */
    override fun onTimeoutCompleteConnectionPending() {
        Timber.d("onTimeoutCompleteConnectionPending")

        AHTracking.logEvent(
            AHEvent("event.bank.login.screenExit")
                .putParam("wasBankLoginTestRunning", "Yes")
                .putParam("bankLoginTimeoutUsed", 18.toString())
                .putParam("wasConnectionHealthy", "no")
                .putParam("howLongWasScreenShown", bankLogin.howLongHasScreenBeenShown())
                .putParam("bankLoginExitingDueToTimeout", "Yes")
        )

        bankLogin.actionListener?.onBankLoginDoneWaiting(false)
    }

    override fun bankLoginErrorRetryable(message: String?, error: RalvorioException?) {
        Timber.d("Frag: invalid credentials")

        // The reset happens before the validity check, so the fragment is back in its starting
        // login mode even if the UI can't be updated.
        bankLogin.loginType = FragBankLogin.LoginType.BEGIN_LOGIN

        if (bankLogin.isValidState) {
            bankLogin.actionListener?.dismissLoadingScreen()
            // With an exception present, the shared handler reports it and the return leaves the
            // method, so neither the bank login dialog nor onCloseBankConnectionAttempt runs.
            error?.let {
                RalvorioExceptionHandlerUtil.handleException(bankLogin.activity, error)
                return
            }
            bankLogin.showBankLoginError(bankLogin.activity, object : AbstractSupportFragment.ShowBankLoginErrorUserInteractionHandler {
                override fun onUserClickedDone() {
                    (bankLogin.bankId ?: bankLogin.bank?.id)?.let {
                        // Retries with bankId, falling back to the loaded bank's id; when both are
                        // null, pressing done does nothing.
                        bankLogin.bankLoginViewModel.retryLogin(it)
                    }
                }
            }, message)
        }

        bankLogin.actionListener?.onCloseBankConnectionAttempt()
    }

    override fun bankLoginErrorFatal(message: String?, error: RalvorioException?) {
        Timber.d("Frag:  login failure")

        bankLogin.loginType = FragBankLogin.LoginType.BEGIN_LOGIN

        if (bankLogin.isValidState) {
            bankLogin.actionListener?.dismissLoadingScreen()
            error?.let {
                RalvorioExceptionHandlerUtil.handleException(bankLogin.activity, error)
                return
            }
            bankLogin.showBankLoginError(bankLogin.activity, object : AbstractSupportFragment.ShowBankLoginErrorUserInteractionHandler {
                override fun onUserClickedDone() {
                    // Inside the settings activity, done is reported as a ChangeBankDone
                    // navigation event; elsewhere it acts as a back press to leave the login
                    // screen.
                    if (bankLogin.activity is ActSettings) {
                        bankLogin.settingsNavigationViewModel.navigationEvents.value = SettingsNavigationEvent.ChangeBankDone
                    } else {
                        bankLogin.activity?.onBackPressed()
                    }
                }
            }, message)
        }

        bankLogin.actionListener?.onCloseBankConnectionAttempt()
    }

    override fun mfaActionNeeded() {
        Timber.d("Frag:  mfaActionNeeded")

        if (bankLogin.isValidState) {
            bankLogin.actionListener?.dismissLoadingScreen()

            // A null screenContext returns before onMFAActionNeeded, though the loading screen has
            // already been dismissed.
            bankLogin.actionListener?.onMFAActionNeeded(bankLogin.screenContext ?: return)
        }
    }

    override fun onExistingBankLoaded(bank: Bank?, bankConnection: com.welmetor.swagger.model.BankConnection?) {

        bankLogin.bank = bank
        // The submit button only gets its click listener once a bank is known; a null bank is
        // logged as a generic error and leaves the button unwired.
        if (bankLogin.bank == null) {
            AHTracking.logEventGenericErrorWithReason("BankLogin-ExistingBank-nullBank")
        } else {
            bankLogin.submitBankCredentials?.setOnClickListener(bankLogin.mainButtonClickListener)
        }

        // A null connection leaves any earlier existingBankConnectionId and existingConnection in
        // place instead of clearing them.
        bankConnection?.let {
            bankLogin.existingBankConnectionId = it.id
            bankLogin.existingConnection = it
        }

        if (bankLogin.isValidState) {
            // The decision uses the connection together with the fragment's preferred challenges;
            // a null connection is passed straight into the check.
            if (AHBankUtils.requiresMFALogin(
                    bankConnection,
                    bankLogin.getPreferredChallenges()
                )
            ) {
                // Do not launch the login screen. Return to the initial screen and launch the MFA screen
                LoggerManagers.getManager().logEventWithDefaults(
                    LogLevel.Verbose,
                    "RedirectedToMFAInsteadOfLogin",
                    mapOf("challengeType" to bankLogin.getPreferredChallenges().firstOrNull()?.type?.name) as Map<String, Any>
                )
                // Removal is committed and the back stack popped before the listener call. Both
                // are scheduled rather than immediate, and a null screenContext still leaves the
                // fragment removed.
                bankLogin.parentFragmentManager.beginTransaction().remove(bankLogin).commit()
                bankLogin.parentFragmentManager.popBackStack()
                bankLogin.actionListener?.onStartExisting_MFALogin(bankLogin.screenContext ?: return)
            } else {
                // Without an MFA requirement, the fragment fills its form from the loaded bank
                // state.
                bankLogin.populateUI()
            }
        }
    }

}
