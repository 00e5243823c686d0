/*
 * Builds the early pay explainer screen state by combining account, bank connection and product
 * flows, and turns user events into analytics calls, modal changes, a funnel step record and
 * one-shot events. The state stays at the loading shape until all three sources have data; after
 * that, bank and fee text come from the data. start() requests a bank connection sync, and the
 * result reaches the screen only through bankConnectionsFlow. onEvent changes the modal and
 * loading fields on the same flow and sends navigation-style events through a separate LiveData of
 * SingleEvent values.
 */
package com.ralvorio.ddupgrade.payroll.viewmodels

import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.models.Cents
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.bankorchestration.util.findAccountWithData
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelStepDecision
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.payroll.ErrorModalViewState
import com.ralvorio.ddupgrade.payroll.models.PayrollEarlyPayExplainerEvent
import com.ralvorio.ddupgrade.payroll.states.PayrollEarlyPayExplainerState
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PayrollEarlyPayExplainerViewModel(
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val bankOrchestrationRepo: BankOrchestrationExternalRepository,
    private val earlyPayConfigVars: EarlyPayConfigVars,
    private val tracking: PayrollEarlyPayTracker,
    private val onboardRepository: OnboardRepository,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val productRepository: ProductRepository,
) : ViewModel() {

    /**
     * Used before data arrives and after errors. It still fills the fee from config, so the fee
     * text never depends on a loaded account, while bankAccount stays empty.
     */
    private fun loadingViewState() = PayrollEarlyPayExplainerState(
        loading = true,
        bankAccount = "",
        feeAmount = Cents(earlyPayConfigVars.explainerEarlyPayFeeInCents),
        modalViewState = null,
        isCashoutEnrolled = false
    )

    /**
     * Each value is wrapped in a SingleEvent, so navigation triggers such as the primary button
     * result or the leave choice are meant to be handled once.
     */
    private val eventLiveData = MutableLiveData<SingleEvent<PayrollEarlyPayExplainerEvent>>()
    /**
     * Recomputed whenever any of the three sources emits. Loading in any source wins over an
     * error, and the data branch needs all three sources to be in their success state at once.
     */
    private val _state: MutableStateFlow<PayrollEarlyPayExplainerState> = combine(
        ralvorioAccountApiDataSource.ralvorioAccountFlow,
        bankOrchestrationRepo.bankConnectionsFlow,
        productRepository.getLoadableProducts(),
    ) { accountDataSourceState, bankConnectionFlow, products ->
        if (accountDataSourceState is RalvorioAccountApiState.Loading ||
            bankConnectionFlow is Loadable.Loading ||
            products is Loadable.Loading
        ) {
            loadingViewState()
        } else if (accountDataSourceState is RalvorioAccountApiState.Error ||
            bankConnectionFlow is Result.Failure ||
            products is Result.Failure
        ) {
            // Errors fall back to the loading state
            loadingViewState()
        } else if (accountDataSourceState is RalvorioAccountApiState.Data &&
            bankConnectionFlow is Result.Success &&
            products is Result.Success
        ) {
            val ralvorioAccountData = accountDataSourceState.data
            // Picks the connected bank account through findAccountWithData; null means no matching
            // account was found.
            val bankAccount: BankOrchestrationBankAccount? =
                bankConnectionFlow.data.findAccountWithData()
            val bankAccountNumberLastFour =
                bankAccount?.displayAccountNumberLastFour ?: ""
            // For example, an institution name "First Bank" with last four "1234" gives "First
            // Bank *1234". A null account gives an empty string, and a missing last four still
            // gives "First Bank *".
            val bankDisplayNameAccount =
                bankAccount?.let { "${it.financialInstitutionName} *$bankAccountNumberLastFour" } ?: ""

            // The product payload is cast to EnrolledProducts only to read the cash out enrollment
            // flag.
            val isCashoutEnrolled = (products.data as EnrolledProducts).isCashOutEnrolled

            // The account's fee takes priority. Only when earlyPayFeeAmountCents is null does the
            // configured explainer fee appear, and modalViewState keeps its null default here.
            PayrollEarlyPayExplainerState(
                loading = false,
                bankAccount = bankDisplayNameAccount,
                feeAmount = ralvorioAccountData.earlyPayFeeAmountCents
                    ?: Cents(earlyPayConfigVars.explainerEarlyPayFeeInCents),
                isCashoutEnrolled = isCashoutEnrolled
            )
        } else {
            // Any combination the branches above don't match also yields the loading state.
            loadingViewState()
        }
    }.mutableStateIn(viewModelScope, initialValue = loadingViewState())
    /**
     * Exposes the same mutable flow that onEvent writes into, not a read-only copy.
     */
    val stateFlow: MutableStateFlow<PayrollEarlyPayExplainerState> = _state

    fun onEvent(event: PayrollEarlyPayExplainerEvent) {
        // The exit button records the CTA and the exit modal's screen view before the modal is
        // shown.
        if (event == PayrollEarlyPayExplainerEvent.OnExitButtonPressed) {
            tracking.trackCtaEvent(
                "RalvoRio Payroll Early Pay Explainer CTA",
                "exit"
            )
            tracking.tracker.trackScreenViewWithDefaults(
                "RalvoRio Payroll Early Pay Exit Modal",
                mapOf()
            )
            // The modal's {BANK_ACCOUNT} placeholder gets the bank display text held in the state
            // at that moment, so it is empty if data hasn't loaded yet.
            _state.update {
                it.copy(
                    modalViewState = ErrorModalViewState(
                        title = R.string.exit_state_modal_title,
                        description = R.string.exit_state_modal_message,
                        primaryButtonText = R.string.continue_setup_button_text,
                        secondaryButtonText = R.string.leave_setup_button_text,
                        extras = mapOf("{BANK_ACCOUNT}" to it.bankAccount)
                    )
                )
            }
        } else if (event == PayrollEarlyPayExplainerEvent.PrimaryButtonPressed) {
            // Loading is set before the coroutine starts and cleared after either outcome, so the
            // screen can block repeat taps while the funnel step is being recorded.
            _state.update { it.copy(loading = true) }
            viewModelScope.launch {
                when (
                    onboardRepository.recordFunnelStepDecision(
                        "EarlyPay",
                        ddUpgradeConfigVars.text07,
                        ProductFunnelStepDecision.Complete
                    )
                ) {
                    is Try.Failure -> {
                        // A failed record leaves the user on the screen with an error modal that
                        // has only a close button, and no event is emitted.
                        _state.update {
                            it.copy(
                                modalViewState = ErrorModalViewState(
                                    title = R.string.segment_error_modal_title,
                                    description = R.string.segment_error_modal_primary_message,
                                    primaryButtonText = R.string.close_text
                                )
                            )
                        }
                    }
                    is Try.Success -> {
                        // Only a successful record emits PrimaryButtonPressed to the observer,
                        // which is what lets the screen move on.
                        eventLiveData.setSingleEventValue(
                            value = PayrollEarlyPayExplainerEvent
                                .PrimaryButtonPressed
                        )
                    }
                }
                _state.update { it.copy(loading = false) }
            }
        } else if (event == PayrollEarlyPayExplainerEvent.ModalDismissed) {
            // Dismissing the modal counts as choosing to continue setup and clears modalViewState,
            // whichever modal was open.
            tracking.trackCtaEvent(
                "RalvoRio Payroll Early Pay Exit Modal CTA",
                "continueSetup"
            )
            _state.update {
                it.copy(
                    modalViewState = null
                )
            }
        } else if (event == PayrollEarlyPayExplainerEvent.ModalSecondaryButtonPressed) {
            tracking.trackCtaEvent(
                "RalvoRio Payroll Early Pay Exit Modal CTA",
                "leaveSetup"
            )
            // The leave choice is passed to the observer unchanged. The modal is not cleared here.
            eventLiveData.setSingleEventValue(value = event)
        } else if (event is PayrollEarlyPayExplainerEvent.ECommunicationsLinkPressed) {
            // The incoming event's own payload is replaced by a new event carrying the configured
            // electronic communication consent URL.
            eventLiveData.setSingleEventValue(
                value = PayrollEarlyPayExplainerEvent.ECommunicationsLinkPressed(
                    earlyPayConfigVars.leadBankElectronicCommunicationConsentUrl
                )
            )
        } else {
            // Any event not matched above throws, so a new event type must get its own branch.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Requests a bank connection sync. Its return value is not used, and new connection data
     * reaches the state only through bankConnectionsFlow.
     */
    fun start() {
        viewModelScope.launch {
            bankOrchestrationRepo.syncBankConnections()
        }
    }

    /**
     * Despite its name, this exposes the one-shot events read-only, not the screen state, which
     * lives in stateFlow.
     */
    val stateLiveData: LiveData<SingleEvent<PayrollEarlyPayExplainerEvent>> = eventLiveData

    companion object

    /**
     * Lets callers obtain a view model with no arguments; the implementation supplies the
     * dependencies.
     */
    interface Factory {
        fun create(): PayrollEarlyPayExplainerViewModel
    }
}
