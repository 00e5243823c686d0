/*
 * Drives the payroll early pay upsell screen by merging the account API state and the loadable
 * product list into one mutable UI state, and by sending one-shot navigation events through
 * LiveData. Screen actions arrive through onEvent, which tracks each CTA and then launches a bank
 * module flow, exits, or opens a sheet. After a bank connects, onBankConnectionSuccess chains
 * debit card verification, the early pay account check, and then a direct deposit status fetch or
 * an early pay transfer cancel, ending in an event or the error modal. Loading is set before each
 * bank or network step and cleared by onError or resetState.
 */
package com.ralvorio.ddupgrade.payroll.viewmodels

import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent
import com.ralvorio.ddupgrade.payroll.PayrollEarlyPayUpsellViewState
import com.ralvorio.ddupgrade.payroll.models.PayrollAccountTypes
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker
import com.ralvorio.ddupgrade.usecases.CheckEarlyPayAccountExistsUseCase
import com.ralvorio.ddupgrade.usecases.VerifyDebitCardStatusUseCase
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * accountType may be null; then the primary button only logs a remote error, and the bank nickname
 * falls back to "your bank".
 */
class PayrollEarlyPayUpsellViewModel @AssistedInject constructor(
    @Assisted @JvmField internal val accountType: PayrollAccountTypes?,
    private val earlyPayConfigVars: EarlyPayConfigVars,
    internal val externalDocumentConfigVars: ExternalDocumentConfigVars,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val productRepository: ProductRepository,
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val checkEarlyPayAccountExistsUseCase: CheckEarlyPayAccountExistsUseCase,
    private val verifyDebitCardStatusUseCase: VerifyDebitCardStatusUseCase,
    private val loggerManager: LoggerManager,
    internal val tracking: PayrollEarlyPayTracker
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(accountType: PayrollAccountTypes?): PayrollEarlyPayUpsellViewModel
    }

    /**
     * Events are wrapped in SingleEvent and exposed read-only through events, while the view model
     * posts to this mutable channel.
     */
    @JvmField internal val eventChannel = MutableLiveData<SingleEvent<PayrollEarlyPayEvent>>()
    val events: LiveData<SingleEvent<PayrollEarlyPayEvent>> = eventChannel

    /**
     * Serves as the initial state and as the result whenever either source is loading or the pair
     * of states matches no other branch; "your bank" is the nickname shown meanwhile.
     */
    private fun loadingState() = PayrollEarlyPayUpsellViewState(
        loading = true,
        earlyPayFeeAmount = null,
        showAchStickyFooter = false,
        isEarlyPayEnrolled = false,
        bankNickname = "your bank"
    )

    /**
     * Recomputes on every emission of either flow, so a screen view is tracked on each
     * Data/Success or error emission, not once. Loading is tested first, so an account still
     * Loading with products already failed still shows loading, while Data paired with a product
     * Failure falls into the error branch.
     */
    internal val mutableUiState = combine(
        ralvorioAccountApiDataSource.ralvorioAccountFlow,
        productRepository.getLoadableProducts()
    ) { ralvorioAccountApiState, loadableProducts ->

        when {
            ralvorioAccountApiState is RalvorioAccountApiState.Loading ||
                loadableProducts is Loadable.Loading -> loadingState()
            ralvorioAccountApiState is RalvorioAccountApiState.Data &&
                loadableProducts is Result.Success -> {
                val enrolledProducts = loadableProducts.data

                val isEarlyPayEnrolled = enrolledProducts.isEarlyPayEnrolled

                trackScreenViewWithDefaults(
                    trackingManager = tracking.tracker,
                    screenName = "RalvoRio Payroll Early Pay Upsell",
                    properties = mapOf("earlyPayEnrolled" to isEarlyPayEnrolled.toString())
                )

                // A linked account wins over a manual bank account when both are set.
                val bankName = when {
                    accountType?.linkedAccount != null -> accountType.linkedAccount.bankNickname
                    accountType?.manualBankAccount != null -> accountType.manualBankAccount.bankNickname
                    else -> "your bank"
                }

                // The fee comes from the account API and falls back to config; for example, a null
                // API fee with a config value of 299 gives Cents(299).
                PayrollEarlyPayUpsellViewState(
                    loading = false,
                    earlyPayFeeAmount = ralvorioAccountApiState.data.earlyPayFeeAmountCents
                        ?: Cents(earlyPayConfigVars.explainerEarlyPayFeeInCents),
                    showAchStickyFooter = false,
                    isEarlyPayEnrolled = isEarlyPayEnrolled,
                    bankNickname = bankName
                )
            }
            // On any error the fee comes only from config, the ACH sticky footer is shown,
            // enrollment is reported as false and the nickname is empty.
            ralvorioAccountApiState is RalvorioAccountApiState.Error ||
                loadableProducts is Result.Failure -> {
                trackScreenViewWithDefaults(
                    trackingManager = tracking.tracker,
                    screenName = "RalvoRio Payroll Early Pay Upsell",
                    properties = emptyMap()
                )

                PayrollEarlyPayUpsellViewState(
                    loading = false,
                    earlyPayFeeAmount = Cents(earlyPayConfigVars.explainerEarlyPayFeeInCents),
                    showAchStickyFooter = true,
                    isEarlyPayEnrolled = false,
                    bankNickname = ""
                )
            }
            else -> loadingState()
        }
    }.mutableStateIn(viewModelScope, loadingState())

    /**
     * Runs only after the debit card is verified: no early pay account leads to switchAccount, an
     * existing one to updateEarlyPaySpeed, and a failed check to onError.
     */
    private suspend fun handleVerifiedDebitCard() {
        when (val result = checkEarlyPayAccountExistsUseCase.execute()) {
            is Result.Success -> {
                if (!result.data) {
                    switchAccount()
                } else {
                    updateEarlyPaySpeed()
                }
            }

            is Result.Failure -> {
                onError()
            }
        }
    }

    /**
     * Refers to the same object as mutableUiState, not a separate read-only copy.
     */
    val uiState = mutableUiState

    fun onContinue() {
        eventChannel.setSingleEventValue(PayrollEarlyPayEvent.ExitFlow)
    }

    /**
     * Handles five event types and ignores any other; every handled type except ExitFlow is
     * tracked first.
     */
    fun onEvent(event: PayrollEarlyPayEvent) {
        if (event is PayrollEarlyPayEvent.PrimaryButtonPressed) {
            tracking.trackCtaEvent(
                event = "RalvoRio Payroll Early Pay Upsell CTA",
                ctaName = if (mutableUiState.value.isEarlyPayEnrolled) "turn on" else "yes"
            )
            when {
                accountType?.linkedAccount != null -> {
                    // Loading is set before the bank module launches and stays set until
                    // onBankConnectionSuccess, onError or resetState changes it.
                    showLoading()
                    eventChannel.setSingleEventValue(
                        PayrollEarlyPayEvent.LaunchLinkedBankModuleFlow(accountType.linkedAccount)
                    )
                }
                accountType?.manualBankAccount != null -> {
                    showLoading()
                    eventChannel.setSingleEventValue(
                        PayrollEarlyPayEvent.LaunchManualBankModuleFlow(accountType.manualBankAccount)
                    )
                }
                else -> {
                    // No event is sent and loading is untouched here, so the screen stays as it
                    // was.
                    loggerManager.log(
                        LogLevel.Error,
                        "[Early Pay] Payroll account type should have been set",
                        listOf(LoggerType.REMOTE)
                    )
                }
            }
        } else if (event is PayrollEarlyPayEvent.SecondaryButtonPressed) {
            tracking.trackCtaEvent(
                event = "RalvoRio Payroll Early Pay Upsell CTA",
                ctaName = "no"
            )
            // Only the AccountNickname entry point re-sends SecondaryButtonPressed for the screen
            // to handle; any other entry point, or a null accountType, exits the flow.
            if (accountType?.entryPoint == IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint.AccountNickname) {
                eventChannel.setSingleEventValue(PayrollEarlyPayEvent.SecondaryButtonPressed)
            } else {
                eventChannel.setSingleEventValue(PayrollEarlyPayEvent.ExitFlow)
            }
        } else if (event is PayrollEarlyPayEvent.HowItWorksButtonPressed) {
            tracking.trackCtaEvent(
                event = "RalvoRio Payroll Early Pay Upsell CTA",
                ctaName = "howItWorks"
            )
            trackScreenViewWithDefaults(
                trackingManager = tracking.tracker,
                screenName = "How it works",
                properties = emptyMap()
            )
            // The sheet flag is set on the current state via copy, keeping the other fields.
            mutableUiState.update { it.copy(showHowItWorksSheet = true) }
        } else if (event is PayrollEarlyPayEvent.ViewDisclosuresButtonPressed) {
            tracking.trackCtaEvent(
                event = "RalvoRio Payroll Early Pay Upsell CTA",
                ctaName = "viewDisclosures"
            )
            trackScreenViewWithDefaults(
                trackingManager = tracking.tracker,
                screenName = "Disclosures",
                properties = emptyMap()
            )
            mutableUiState.update { it.copy(showDisclosureSheet = true) }
        } else if (event is PayrollEarlyPayEvent.ExitFlow) {
            eventChannel.setSingleEventValue(PayrollEarlyPayEvent.ExitFlow)
        }
    }

    /**
     * Hides only the modal; the sticky footer that onError showed stays visible.
     */
    fun onErrorModalDismissed() {
        mutableUiState.update { it.copy(showErrorModal = false) }
    }

    /**
     * Clears only the loading flag, for example after returning from a bank module without a
     * connection.
     */
    fun resetState() {
        mutableUiState.update { it.copy(loading = false) }
    }

    /**
     * A user not yet enrolled goes straight to onboarding without a loading state. Enrolled users
     * get the debit card check; an unverified card launches the debit card flow with loading still
     * set.
     */
    fun onBankConnectionSuccess() {
        if (mutableUiState.value.isEarlyPayEnrolled) {
            showLoading()
            viewModelScope.launch {
                when (val result = verifyDebitCardStatusUseCase.execute()) {
                    is Result.Success -> {
                        if (!result.data) {
                            eventChannel.setSingleEventValue(PayrollEarlyPayEvent.LaunchDebitCardFlow)
                        } else {
                            handleVerifiedDebitCard()
                        }
                    }

                    is Result.Failure -> {
                        onError()
                    }
                }
            }
        } else {
            eventChannel.setSingleEventValue(PayrollEarlyPayEvent.LaunchEarlyPayOnboarding)
        }
    }

    /**
     * Shared failure path for every asynchronous step: stops loading and shows both the sticky
     * footer and the error modal.
     */
    fun onError() {
        mutableUiState.update { it.copy(loading = false, showAchStickyFooter = true, showErrorModal = true) }
    }

    private fun showLoading() {
        mutableUiState.update { it.copy(loading = true) }
    }

    /**
     * Only whether the status fetch succeeds matters; its result is discarded and success exits
     * the flow.
     */
    fun switchAccount() {
        showLoading()
        viewModelScope.launch {
            when (directDepositApiRepository.fetchDirectDepositStatus()) {
                is Try.Success<*> -> {
                    eventChannel.setSingleEventValue(PayrollEarlyPayEvent.ExitFlow)
                }

                is Try.Failure -> {
                    onError()
                }
            }
        }
    }

    /**
     * The fee already shown is used, or config when it is null; for example, a null fee with a
     * config value of 299 sends 299 as the amount. Loading is set again although
     * onBankConnectionSuccess already set it.
     */
    private suspend fun updateEarlyPaySpeed() {
        val earlyPayFeeAmount = mutableUiState.value.earlyPayFeeAmount
        val amountWanted = earlyPayFeeAmount?.value ?: earlyPayConfigVars.explainerEarlyPayFeeInCents
        showLoading()

        when (
            directDepositApiRepository.cancelTransfer(
                transferType = TransferType.EarlyPay,
                amount = amountWanted
            )
        ) {
            is Try.Success<*> -> {
                eventChannel.setSingleEventValue(PayrollEarlyPayEvent.ExitFlow)
            }

            is Try.Failure -> {
                onError()
            }
        }
    }

    companion object
}
