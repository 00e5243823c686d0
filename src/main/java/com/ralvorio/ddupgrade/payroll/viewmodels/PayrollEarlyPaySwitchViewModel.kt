/*
 * Drives the payroll early-pay switch screen by merging bank connections, the account state and a
 * one-shot employer info fetch into a single view state. It turns screen events into analytics
 * calls, modal changes, one-time events and, when the user agrees, an early-pay transfer request.
 * Screen state goes out through uiState, while one-time actions go out through uiEvents. The
 * injected directDepositAccountLinked flag splits the flow: when true the primary button only
 * exits, otherwise it starts the transfer. Error and exit modals live in errorModalViewState, and
 * later the modal's title decides what its primary button does.
 */
package com.ralvorio.ddupgrade.payroll.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.models.Cents
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.bankorchestration.models.displayName
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.bankorchestration.util.findAccountWithData
import com.ralvorio.data.earlypay.models.ProductFunnel
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent
import com.ralvorio.ddupgrade.payroll.ErrorModalViewState
import com.ralvorio.ddupgrade.payroll.PayrollEarlyPaySwitchViewState
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * directDepositAccountLinked comes from the caller through Factory.create, while injection
 * supplies every other argument.
 */
class PayrollEarlyPaySwitchViewModel @AssistedInject constructor(
    @Assisted private val directDepositAccountLinked: Boolean,
    private val earlyPayConfigVars: EarlyPayConfigVars,
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val bankOrchestrationRepository: BankOrchestrationExternalRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
    private val appEventRepository: AppEventRepository,
    private val loggerManager: LoggerManager,
    private val tracker: PayrollEarlyPayTracker
) : ViewModel() {

    /**
     * Holds one-time actions such as navigation, link opening and the loading overlay, which the
     * screen reads through uiEvents; values are set with setSingleEventValue.
     */
    private val mutableUiEvents = MutableLiveData<SingleEvent<PayrollEarlyPayEvent>>()
    val uiEvents: LiveData<SingleEvent<PayrollEarlyPayEvent>> = mutableUiEvents

    /**
     * Emits Loadable.Loading first, then calls fetchEmployerInfo once per collection and re-emits
     * its Success or Failure, so the combine below sees a loading phase before the result arrives.
     */
    private val employerInfoFlow = flow {
        emit(Loadable.Loading())
        when (val result = ralvoRioPayrollRepository.fetchEmployerInfo()) {
            is Result.Success -> emit(Result.Success(result.data))
            is Result.Failure -> emit(Result.Failure(result.error))
        }
    }

    /**
     * Builds a new view state whenever any of the three sources emits. If any source is still
     * loading, the result is defaultState(). If any source fails, the result is a still-loading
     * state with the connection error modal. The full state is built only when all three have
     * data. Because every branch tests with is, a combination that none of them matches falls to
     * defaultState().
     */
    private val mutableUiState = combine(
        bankOrchestrationRepository.bankConnectionsFlow,
        ralvorioAccountApiDataSource.ralvorioAccountFlow,
        employerInfoFlow,
    ) { bankResult, accountState, employerResult ->
        if (bankResult is Loadable.Loading || accountState is RalvorioAccountApiState.Loading ||
            employerResult is Loadable.Loading) {
            defaultState()
        } else if (bankResult is Result.Failure || accountState is RalvorioAccountApiState.Error || employerResult is Result.Failure) {
            // On failure, loading stays true and the account_connection_error_title modal is set;
            // onEvent maps that modal's primary button to PayrollLeaveSetup.
            PayrollEarlyPaySwitchViewState(
                loading = true,
                errorModalViewState = ErrorModalViewState(
                    title = R.string.account_connection_error_title,
                    primaryButtonText = R.string.try_later
                )
            )
        } else if (bankResult is Result.Success && accountState is RalvorioAccountApiState.Data && employerResult is Result.Success) {
            // findAccountWithData may give null; then no nickname search runs and both accountName
            // and bankNickName become "Your Bank".
            val bankAccount = bankResult.data.findAccountWithData()
            var empAccountName: String? = null
            // Prefer the nickname of the first employer direct deposit setup that matches the linked account
            bankAccount?.let {
                // Labelled so a match in the inner loop can stop both loops; the first matching
                // setup across all records wins.
                outer@ for (record in employerResult.data.eligibleEmploymentRecords) {
                    for (existingDirectDepositSettingInfo in record.existingDirectDepositSetups) {
                        val externalBankAccount = existingDirectDepositSettingInfo.bankAccount
                        val ernManagedAcct = externalBankAccount.accountNumber
                        // Matches when the linked account's accountNumberH is a substring of the
                        // setup's accountNumber, e.g. "1234" inside "xxxx1234". A null on either
                        // side or an empty nickname skips the setup.
                        if (bankAccount.accountNumberH?.let { ernManagedAcct?.contains(it) } == true &&
                            externalBankAccount.accountNickname.isNotEmpty()
                        ) {
                            empAccountName = externalBankAccount.accountNickname
                            break@outer
                        }
                    }
                }
            }
            // Covers both no match and a null bank account.
            if (empAccountName.isNullOrEmpty()) {
                empAccountName = bankAccount?.displayName ?: "Your Bank"
            }
            // accountName can hold an employer-set nickname, while bankNickName is the bank's own
            // display name or "Your Bank". The fee comes from the account data and falls back to
            // the config value in cents only when that is null.
            PayrollEarlyPaySwitchViewState(
                loading = false,
                directDepositAccountLinked = directDepositAccountLinked,
                earlyPayFeeAmount = accountState.data.earlyPayFeeAmountCents ?:
                    Cents(earlyPayConfigVars.explainerEarlyPayFeeInCents),
                accountName = empAccountName.orEmpty(),
                bankNickName = bankAccount?.displayName ?: "Your Bank"
            )
        } else {
            // Reached only when none of the checks above match.
            defaultState()
        }
    }.mutableStateIn(viewModelScope, defaultState())

    /**
     * Read-only view of the same state. mutableStateIn seeds it with defaultState(), and the
     * update calls in this class change it directly.
     */
    val uiState: StateFlow<PayrollEarlyPaySwitchViewState> = mutableUiState

    /**
     * Clears only the modal and keeps every other field, so the screen returns to the content
     * state it was showing.
     */
    fun resetErrorModal() {
        mutableUiState.update { current ->
            current.copy(
                errorModalViewState = null
            )
        }
    }

    /**
     * Used as the initial value and as the fallback in the non-data branches; bankNickName stays
     * empty until data arrives.
     */
    private fun defaultState() = PayrollEarlyPaySwitchViewState(
        loading = true,
        directDepositAccountLinked = directDepositAccountLinked,
        bankNickName = ""
    )

    /**
     * Launches a bank connection sync in viewModelScope, so it is cancelled together with the view
     * model.
     */
    fun initiate() {
        viewModelScope.launch {
            bankOrchestrationRepository.syncBankConnections()
        }
    }

    /**
     * Maps each screen event to analytics, a state change or a one-time event; events not listed
     * are ignored.
     */
    fun onEvent(event: PayrollEarlyPayEvent) {
        when (event) {
            is PayrollEarlyPayEvent.PrimaryButtonPressed -> primaryButtonPressed()
            is PayrollEarlyPayEvent.OnExitButtonPressed -> {
                tracker.trackCtaEvent(
                    "RalvoRio Payroll Early Pay Switch Screen CTA",
                    "exit"
                )
                tracker.tracker.trackScreenViewWithDefaults(
                    screenName = "RalvoRio Payroll Early Pay Exit Modal",
                    properties = mapOf()
                )
                // Opens the unsaved-changes modal instead of leaving at once. Its {BANK_ACCOUNT}
                // extra takes the current bankNickName, and the Modal events below handle its two
                // buttons.
                mutableUiState.update { current ->
                    current.copy(
                        errorModalViewState = ErrorModalViewState(
                            title = R.string.unsaved_changes_title,
                            description = R.string.unsaved_changes_subtitle,
                            primaryButtonText = R.string.continue_setup,
                            secondaryButtonText = R.string.leave_setup,
                            extras = mapOf("{BANK_ACCOUNT}" to current.bankNickName)
                        )
                    )
                }
            }
            is PayrollEarlyPayEvent.SwitchScreenAccountTermsPressed -> {
                // Re-emits the event with the agreement URL from config so the screen can open it;
                // the two cases below do the same with their own URLs.
                mutableUiEvents.setSingleEventValue(PayrollEarlyPayEvent.SwitchScreenAccountTermsPressed(
                    earlyPayConfigVars.leadBankAccountAgreementsUrl
                ))
            }
            is PayrollEarlyPayEvent.SwitchScreenTransferAuthorizationPressed -> {
                mutableUiEvents.setSingleEventValue(PayrollEarlyPayEvent.SwitchScreenTransferAuthorizationPressed(
                    earlyPayConfigVars.leadBankFundsTransferAuthorizationUrl
                ))
            }
            is PayrollEarlyPayEvent.SwitchScreenPrivacyPolicyPressed -> {
                mutableUiEvents.setSingleEventValue(PayrollEarlyPayEvent.SwitchScreenPrivacyPolicyPressed(
                    earlyPayConfigVars.leadBankPrivacyAndTermsUrl
                ))

            }
            is PayrollEarlyPayEvent.ModalPrimaryButtonPressed -> {
                // The title is read before resetErrorModal clears the modal, because it is the
                // only thing that tells which modal was shown.
                val currentModalTitle = mutableUiState.value.errorModalViewState?.title
                resetErrorModal()
                when (currentModalTitle) {
                    // Try again reruns the whole primary action, including a new transfer request.
                    R.string.unable_to_process_title -> {
                        tracker.trackCtaEvent(
                            "RalvoRio Payroll Early Pay Error Modal CTA",
                            "tryAgain"
                        )
                        primaryButtonPressed()
                    }
                    // Continue setup only closes the modal and keeps the user on the screen.
                    R.string.unsaved_changes_title -> {
                        tracker.trackCtaEvent(
                            "RalvoRio Payroll Early Pay Exit Modal CTA",
                            "continueSetup"
                        )
                    }
                    // The connection error modal offers no retry here, so its button leaves setup.
                    R.string.account_connection_error_title -> {
                        mutableUiEvents.setSingleEventValue(PayrollEarlyPayEvent.PayrollLeaveSetup)
                    }
                    else -> {}
                }
            }
            is PayrollEarlyPayEvent.ModalSecondaryButtonPressed -> {
                // Only the unsaved-changes modal built above sets a secondary button, so this
                // press is tracked as leaving setup.
                tracker.trackCtaEvent(
                    "RalvoRio Payroll Early Pay Exit Modal CTA",
                    "leaveSetup"
                )
                resetErrorModal()
                mutableUiEvents.setSingleEventValue(PayrollEarlyPayEvent.PayrollLeaveSetup)
            }
            is PayrollEarlyPayEvent.ModalDismissed -> {
                // Closes whichever modal is shown, tracked under the exit modal's name.
                tracker.trackCtaEvent(
                    "RalvoRio Payroll Early Pay Exit Modal CTA",
                    "exit"
                )
                resetErrorModal()
            }
            else -> Unit
        }
    }

    /**
     * When the account is not yet linked, this shows loading and requests an early-pay transfer of
     * the fee. When it is linked, the button means done and the flow exits.
     */
    private fun primaryButtonPressed() {
        if (!directDepositAccountLinked) {
            tracker.trackCtaEvent(
                "RalvoRio Payroll Early Pay Switch Screen CTA",
                "agreeToTerms"
            )
            mutableUiEvents.setSingleEventValue(PayrollEarlyPayEvent.ShowLoading)
            // Only the full data state sets the fee, so a press before data arrives may find null
            // here and take the error path below.
            val feeAmount = uiState.value.earlyPayFeeAmount
            if (feeAmount == null) {
                loggerManager.log(
                    LogLevel.Error,
                    "[Early Pay] Early Pay Fee Should Not Be Null",
                    listOf(LoggerType.REMOTE)
                )
                // Shows the connection error modal, whose primary button leads to leaving setup.
                mutableUiState.update { current ->
                    current.copy(
                        errorModalViewState = ErrorModalViewState(
                            title = R.string.account_connection_error_title,
                            primaryButtonText = R.string.try_later
                        )
                    )
                }
            } else {
                // The transfer runs in viewModelScope. HideLoading is sent before the result is
                // examined, so both outcomes clear the loading overlay.
                viewModelScope.launch {
                    val transferResult = directDepositApiRepository.startEarlyPayTransfer(
                        transferType = TransferType.EarlyPay,
                        amountCents = feeAmount.value,
                        productFunnel = ProductFunnel.EarlyPayRalvorioPayrollV1
                    )
                    mutableUiEvents.setSingleEventValue(PayrollEarlyPayEvent.HideLoading)
                    when (transferResult) {
                        is Try.Failure -> {
                            tracker.tracker.trackScreenViewWithDefaults(
                                screenName = "RalvoRio Payroll Early Pay Error Modal",
                                properties = mapOf()
                            )
                            // This modal's title is unable_to_process_title, which makes its
                            // primary button call primaryButtonPressed again.
                            mutableUiState.update { current ->
                                current.copy(
                                    errorModalViewState = ErrorModalViewState(
                                        title = R.string.unable_to_process_title,
                                        description = R.string.unable_to_process_body,
                                        primaryButtonText = R.string.try_again,
                                        extras = mapOf("{BANK_ACCOUNT}" to uiState.value.bankNickName)
                                    )
                                )
                            }
                        }
                        is Try.Success<*> -> {
                            // Publishes the app-wide event before the screen moves on to
                            // PayrollAccountLinkedAndSwitched.
                            appEventRepository.publishEvent(AppEvent.DepositAccountCreated)
                            mutableUiEvents.setSingleEventValue(PayrollEarlyPayEvent.PayrollAccountLinkedAndSwitched)
                        }
                    }
                }
            }
        } else {
            tracker.trackCtaEvent(
                "RalvoRio Payroll Early Pay Account Connected Screen CTA",
                "done"
            )
            mutableUiEvents.setSingleEventValue(PayrollEarlyPayEvent.ExitFlow)
        }
    }

    /**
     * Lets callers pass directDepositAccountLinked at creation while injection supplies the other
     * constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(directDepositAccountLinked: Boolean): PayrollEarlyPaySwitchViewModel
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
