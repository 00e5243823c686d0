/*
 * Loads the paycheck router settings screen by fetching the home products, the saved routing state
 * and the payroll check in parallel, then merges them into a view state kept in the
 * SavedStateHandle. One-shot navigation and loading signals go out as SingleEvent values on a
 * LiveData. The first load runs from init with navigation enabled. Later loads, after an
 * enrollment change or an external step, refresh the state without navigating. Amount changes go
 * through routePaycheck, where a 409 reply opens a confirmation sheet before a second, confirmed
 * request. A shared AtomicBoolean pairs the start of the RUM loading trace with a single stop.
 */
package com.ralvorio.earninaccount.paycheckrouter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.core.Loadable
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.model.isDepositEnrolled
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterState
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.sendEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The two assisted parameters come from Factory.create at runtime, and the rest are injected. When
 * forceFeeSelectorScreen is true, the first load skips the jump to the router screen that a saved
 * transfer type would otherwise trigger.
 */
class PaycheckRouterSettingsViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private val forceFeeSelectorScreen: Boolean,
    private val paycheckRouterRepository: PaycheckRouterRepository,
    private val directDepositApiRepository: DirectDepositApiRepository,
    internal val paycheckRouterConfigVars: PaycheckRouterConfigVars,
    private val homeRepository: HomeRepository,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    private val lightningSpeedConfigVars: LightningSpeedConfigVars,
    internal val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val isRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    paycheckRouterTracker: PaycheckRouterTracker,
    private val contextRumTraceManager: ContextRumTraceManager
) : ViewModel() {

    /**
     * The mutable source is public so events can be sent from outside. Observers should read the
     * read-only events view, where each SingleEvent wrapper lets a message be handled once.
     */
    val mutableEvents = MutableLiveData<SingleEvent<PaycheckRouterEvent>>()
    val events: LiveData<SingleEvent<PaycheckRouterEvent>> = mutableEvents
    /**
     * True only while the loading trace is open. refreshScreen(true) sets it when it starts the
     * trace, and trackLoadingResult clears it when it stops the trace.
     */
    private val loadingEventSent = AtomicBoolean(false)
    /**
     * The state survives process death under the "state" key. The first value marks the screen as
     * loading and seeds the fee from the enrollment fee stored in shared prefs.
     */
    internal val viewState = CachedState(
        savedStateHandle, PAYCHECK_ROUTER_SETTINGS_VIEW_MODEL_STATE_KEY,
        PaycheckRouterViewState(
            isLoading = true,
            ddFeesAmount = Cents(homeStateSharedPrefs.getEarlyPayEnrollmentFee())
        )
    )
    val stateFlow = viewState.stateFlow

    val settingsTracker = paycheckRouterTracker.Settings()

    init {
        // The first load uses true, so it starts the trace, sends ShowLoading and may navigate
        // once the data arrives.
        refreshScreen(true)
    }

    fun dismissEarlyPayUpsell() {
        viewState.value = viewState.value.copy(showStandardConfirmationBottomSheet = false)
        // Besides dismissing the upsell, this records which button the user chose in the tracker.
        settingsTracker.trackSettingsEvent("EarlyPayUpsell CTA", buttonContext = "Dismiss")
    }

    fun dismissNextPaycheckWarning() {
        // Closes the next-paycheck warning sheet and puts the screen back into edit mode so the
        // user can pick a different amount.
        viewState.value = viewState.value.copy(isEditMode = true, isSheetExpanded = false)
    }

    fun dismissError() {
        viewState.value = viewState.value.copy(exception = null)
    }

    fun trackLoadingResult(isError: Boolean) {
        // The compare-and-set stops the trace only if one is open and resets the flag in the same
        // step. Repeated or late calls, including calls from the UI, do nothing.
        if (loadingEventSent.compareAndSet(true, false)) {
            contextRumTraceManager.stopTraceWithAttributes(
                PAYCHECK_ROUTER_ONBOARDING_LOADING_SHOWN_EVENT,
                mapOf(PAYCHECK_ROUTER_SETTINGS_FAILURE_FIELD to isError.toString())
            )
        }
    }

    fun updateEarlyPayEnrollment(currentTransferType: TransferType) {
        // Loading is set before the coroutine starts, so the UI shows it even before the
        // repository call suspends.
        viewState.value = viewState.value.copy(isLoading = true)
        // The UI transfer type maps to the stored status: EarlyPay to ENROLLED and Standard to
        // NOTENROLLED.
        val enrollmentStatus = when (currentTransferType) {
            TransferType.EarlyPay -> DomainEarlyPayEnrollmentStatus.ENROLLED
            TransferType.Standard -> DomainEarlyPayEnrollmentStatus.NOTENROLLED
        }
        viewModelScope.launch {
            when (val result = paycheckRouterRepository.setEnrollmentStatus(enrollmentStatus)) {
                is Try.Success -> {
                    // The toast flag and the success event go out before the refresh. The refresh
                    // then sets isLoading back to true until fresh data arrives.
                    val newState = viewState.value.copy(
                        isLoading = false,
                        showTransferSpeedUpdatedToast = true
                    )
                    viewState.value = newState
                    mutableEvents.sendEvent(
                        PaycheckRouterEvent.UpdateEarlyPayEnrollmentSuccess(
                            transferType = currentTransferType
                        )
                    )

                    // 'false' skips the loading trace, the loading event and the follow-up navigation
                    refreshScreen(false)
                }
                is Try.Failure -> {
                    // On failure the screen is not refreshed. showError clears loading and stores
                    // the exception for the UI.
                    showError(result.exception)
                }
            }
        }
    }

    // 'false' for showLoadingAndUpdateUi only marks the state as loading, without the loading event and navigation
    private fun refreshScreen(
        showLoadingAndUpdateUi: Boolean
    ) {
        // The transfer status is read once. If the value is not a Loadable holding
        // OnboardingMetaData, the result is null, and the issuing bank then falls through to the
        // default day limit below.
        viewModelScope.launch {
            val onboardingTransferState = (directDepositApiRepository.observeTransferStatus().first() as? Loadable<*>)?.getOrNull() as? OnboardingMetaData

            if (showLoadingAndUpdateUi) {
                // The guard keeps a second load with navigation from starting another trace while
                // one is still open.
                if (loadingEventSent.compareAndSet(false, true)) {
                    contextRumTraceManager.startTraceWithAttributes(PAYCHECK_ROUTER_ONBOARDING_LOADING_SHOWN_EVENT, emptyMap())
                }
                mutableEvents.sendEvent(PaycheckRouterEvent.ShowLoading)
            } else {
                viewState.value = viewState.value.copy(isLoading = true)
            }

            // All three lookups start before any await, so they run at the same time. Each one is
            // awaited in turn, and the results are checked only after all three finish.
            val earlyPayStateDeferred = async {
                homeRepository.getHomeStateModel()
            }

            val paycheckRouterRoutingStateDeferred = async {
                loadSettings(null)
            }

            val isActiveRalvoRioPayrollDeferred = async {
                isRalvoRioPayrollUseCase.execute()
            }

            val result = earlyPayStateDeferred.await()
            val paycheckRouterRoutingState = paycheckRouterRoutingStateDeferred.await()
            val isActiveRalvoRioPayrollResult = isActiveRalvoRioPayrollDeferred.await()

            // The screen is built only when both the home state and the routing state loaded. A
            // failed payroll lookup does not block it and counts as "not active".
            if (result is Result.Success && paycheckRouterRoutingState is Try.Success) {
                trackLoadingResult(false)
                val earlyPayProductState = result.data.products
                val isDepositEnrolled = earlyPayProductState.isDepositEnrolled()
                // The router counts as enabled when the user is deposit-enrolled or when the card
                // account is Disabled, even without a deposit enrollment.
                val isPaycheckRouterEnabled = isDepositEnrolled || (earlyPayProductState?.cardStatus?.cardAccountStatus == CardProductStatus.CardAccountStatus.Disabled)
                val isCardEnrolled = earlyPayProductState.isCardEnrolled()

                val paycheckRouterSettingsState = paycheckRouterRoutingState.value
                val isActiveRalvoRioPayroll =
                    (isActiveRalvoRioPayrollResult as? Result.Success)?.data ?: false
                // The contact-support screen needs all three: the config flag, an active payroll
                // and an enrolled card.
                val showErrorBecauseOfActiveRalvoRioPayroll =
                    paycheckRouterConfigVars.isPayrollSupportScreenEnabled && isActiveRalvoRioPayroll && isCardEnrolled
                val newState = viewState.value.copy(
                    content = paycheckRouterSettingsState,
                    isLoading = false,
                    selectedTransferType = paycheckRouterSettingsState.savedTransferType,
                    showPaycheckRouterView = (!isDepositEnrolled || paycheckRouterSettingsState.autoTransferAmount != Cents(0))
                        && paycheckRouterSettingsState.savedTransferType != null,
                    isPaycheckRouterEnabled = isPaycheckRouterEnabled,
                    maxPaycheckInDays = when (onboardingTransferState?.issuingBank) {
                        IssuingBank.Lead -> ddUpgradeConfigVars.leadMaxPaycheckInDays
                        IssuingBank.Evolve -> ddUpgradeConfigVars.maxPaycheckInDays
                        else -> ddUpgradeConfigVars.maxPaycheckInDays
                    }
                )
                viewState.value = newState
                // Navigation happens only on loads with navigation. The branches apply in order:
                // contact support first, then the router screen for an enrolled user with a zero
                // amount, then the router screen when a type is saved and not forced, and
                // otherwise the fee selector or the speed selection.
                if (showLoadingAndUpdateUi) {
                    mutableEvents.sendEvent(PaycheckRouterEvent.HideLoading)
                    if (showErrorBecauseOfActiveRalvoRioPayroll) {
                        mutableEvents.sendEvent(PaycheckRouterEvent.DisplayContactSupportScreen)
                    } else if (isDepositEnrolled && paycheckRouterSettingsState.autoTransferAmount == Cents(0)) {
                        mutableEvents.sendEvent(PaycheckRouterEvent.NavigateToPaycheckRouterScreen)
                    } else if (!forceFeeSelectorScreen && paycheckRouterSettingsState.savedTransferType != null) {
                        mutableEvents.sendEvent(
                            PaycheckRouterEvent.NavigateToPaycheckRouterScreen
                        )
                    } else {
                        // selectedTransferType was just copied from savedTransferType. Here it is
                        // non-null only when forceFeeSelectorScreen sent a user with a saved type
                        // to the fee selector. A null value means no type is saved, so the issuing
                        // bank must be resolved first.
                        if (viewState.value.selectedTransferType != null) {
                            mutableEvents.sendEvent(PaycheckRouterEvent.NavigateToFeeSelector)
                        } else {
                            handleSpeedSelectionNavigation()
                        }
                    }
                }
            } else if (result is Result.Failure) {
                trackLoadingResult(true)
                showError(result.error)
            } else if (paycheckRouterRoutingState is Try.Failure) {
                trackLoadingResult(true)
                showError(paycheckRouterRoutingState.exception)
            }
        }
    }

    private fun applyConfirmedAmount(
        previousAmount: Cents,
        newAmount: Cents
    ) {
        // Only a first amount, moving up from zero, opens the fee selector. Example: 0 to 5000
        // cents navigates, 2000 to 3000 does not, and 2000 to 0 hides the router view without
        // navigating.
        if (previousAmount == Cents(0) && newAmount > previousAmount) {
            mutableEvents.sendEvent(PaycheckRouterEvent.NavigateToFeeSelector)
        }
        viewState.value = viewState.value.copy(
            showPaycheckRouterView = newAmount > Cents(0)
        )
    }

    /**
     * Reloads the routing state while keeping the values from the passed state. On failure the old
     * content stays and only the exception and the end of loading are stored.
     */
    private suspend fun refreshSettings(paycheckRouterState: PaycheckRouterState) {
        when (val result = loadSettings(paycheckRouterState)) {
            is Try.Success -> {
                viewState.value = viewState.value.copy(
                    content = result.value,
                    isLoading = false
                )
            }
            is Try.Failure -> {
                viewState.value = viewState.value.copy(isLoading = false, exception = result.exception)
            }
        }
    }

    private fun showError(error: RalvorioException) {
        viewState.value = viewState.value.copy(isLoading = false, exception = error)
    }

    /**
     * Each field prefers the value in currentState, then the server value, then a placeholder. The
     * amount has no placeholder, and the transfer type always comes from the server status. Any
     * status other than ENROLLED or NOTENROLLED gives a null type. With a null currentState the
     * result reflects only the server.
     */
    private suspend fun loadSettings(currentState: PaycheckRouterState?): Try<PaycheckRouterState> {
        return when (val result = paycheckRouterRepository.loadRoutingState()) {
            is Try.Success -> {
                val settings = result.value
                Try.Success(
                    PaycheckRouterState(
                        bankName = currentState?.bankName
                            ?: settings.bankName
                            ?: DEFAULT_BANK_NAME_PLACEHOLDER,
                        accountLastFour = currentState?.accountLastFour
                            ?: settings.bankAccountLast4
                            ?: DEFAULT_ACCOUNT_LAST_FOUR_PLACEHOLDER,
                        autoTransferAmount = currentState?.autoTransferAmount
                            ?: settings.amountCents,
                        savedTransferType = when (settings.earlyPayEnrollmentStatus) {
                            DomainEarlyPayEnrollmentStatus.ENROLLED -> TransferType.EarlyPay
                            DomainEarlyPayEnrollmentStatus.NOTENROLLED -> TransferType.Standard
                            else -> null
                        }
                    )
                )
            }
            is Try.Failure -> Try.Failure(result.exception)
        }
    }

    fun selectTransferType(transferType: TransferType) {
        // Only the local selection changes here. Nothing is saved until a later repository call.
        viewState.value = viewState.value.copy(selectedTransferType = transferType)

        settingsTracker.trackSettingsEvent(
            "Settings PaycheckRouter SpeedSelection SpeedSelect",
            speedSelection = transferType.getString(),
        )
    }

    /**
     * The third argument false sends the first, unconfirmed request. This method does not set
     * loading itself. It only clears loading when the result arrives.
     */
    fun onSubmitAmount(newAmount: Cents, previousAmount: Cents) {
        viewModelScope.launch {
            when (val result = paycheckRouterRepository.routePaycheck(
                newAmount,
                paycheckRouterConfigVars.agreementVersion,
                false
            )) {
                is Try.Success -> {
                    viewState.value = viewState.value.copy(isLoading = false, isDone = true)
                    applyConfirmedAmount(previousAmount, newAmount)
                }
                is Try.Failure -> {
                    val exception = result.exception
                    // 409: the change cannot apply to the next paycheck, so ask the user to confirm
                    if (exception is HttpException && exception.code == 409) {
                        settingsTracker.trackEvent("Settings PaycheckRouter Next Paycheck Warning")
                        viewState.value = viewState.value.copy(isSheetExpanded = true, isLoading = false)
                        return@launch
                    }
                    viewState.value = viewState.value.copy(isLoading = false, exception = result.exception)
                }
            }
        }
    }

    /**
     * Sends the confirmed request after the user accepts the warning. The sheet is closed and
     * loading is shown before the call.
     */
    fun onConfirmAmount(newAmount: Cents, previousAmount: Cents, paycheckRouterState: PaycheckRouterState) {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(isSheetExpanded = false, isLoading = true)
            val appliedAmount = when (val result = paycheckRouterRepository.routePaycheck(
                newAmount,
                paycheckRouterConfigVars.agreementVersion,
                true
            )) {
                is Try.Success -> {
                    viewState.value = viewState.value.copy(isLoading = false, isDone = true)
                    applyConfirmedAmount(previousAmount, newAmount)
                    newAmount
                }
                is Try.Failure -> {
                    showError(result.exception)
                    previousAmount
                }
            }
            // Runs whether or not the update succeeded. The passed state carries the applied
            // amount, which loadSettings keeps, so a failed update shows the previous amount.
            refreshSettings(paycheckRouterState.copy(autoTransferAmount = appliedAmount))
        }
    }

    /**
     * Re-reads the transfer status for the issuing bank the fee selector needs. A missing bank
     * shows an error and stops before any navigation.
     */
    private fun handleSpeedSelectionNavigation() {
        viewModelScope.launch {
            val paycheckRouterOnboardingIssuingBank = ((directDepositApiRepository.observeTransferStatus().first() as? Loadable<*>)?.getOrNull() as? OnboardingMetaData)?.issuingBank
            if (paycheckRouterOnboardingIssuingBank == null) {
                showError(
                    RalvorioException(PAYCHECK_ROUTER_NULL_ISSUING_BANK)
                )
                return@launch
            }
            // The bank is stored in the view state before the event is sent, so the fee selector
            // can read it when it opens.
            viewState.value = viewState.value.copy(issuingBank = paycheckRouterOnboardingIssuingBank)
            mutableEvents.sendEvent(PaycheckRouterEvent.NavigateToFeeSelector)
        }
    }

    fun checkDebitCardVerificationStatus() {
        viewModelScope.launch {
            val debitCard = (homeRepository.getUserFinanceModel() as? Result.Success)?.data
            // HideLoading is sent before either branch, so a loading indicator shown earlier is
            // dismissed whichever way this goes.
            mutableEvents.sendEvent(PaycheckRouterEvent.HideLoading)
            // The upsell appears only for a known, unverified card. A failed finance lookup gives
            // null and goes straight to EarlyPay enrollment.
            if (debitCard != null && !debitCard.debitCardVerified) {
                mutableEvents.sendEvent(
                    PaycheckRouterEvent.ShowDebitCardUpsell(
                        unifiedDebitCardUpsellEnabled = lightningSpeedConfigVars.unifiedDebitCardUpsellEnabled
                    )
                )
            } else {
                updateEarlyPayEnrollment(TransferType.EarlyPay)
            }
        }
    }

    fun showDebitCardUpsellScreenIfNecessary(autoTransferType: TransferType) {
        viewModelScope.launch {
            val debitCard = (homeRepository.getUserFinanceModel() as? Result.Success)?.data
            // The upsell appears only when EarlyPay is chosen and the card is known to be
            // unverified. Every other case, including a failed lookup, exits the enrollment flow.
            if (debitCard != null && !debitCard.debitCardVerified && autoTransferType == TransferType.EarlyPay) {
                mutableEvents.sendEvent(
                    PaycheckRouterEvent.ShowDebitCardUpsell(
                        unifiedDebitCardUpsellEnabled = lightningSpeedConfigVars.unifiedDebitCardUpsellEnabled
                    )
                )
            } else {
                mutableEvents.sendEvent(PaycheckRouterEvent.ExitEarlyPayEnrollmentFlow)
            }
        }
    }

    /** Reloads the screen after a step started from the settings returns, without navigating again. */
    fun refresh() = refreshScreen(false)

    /** One-shot messages the settings activity shows as a toast. */
    sealed class EventToast {
        object NoInternet : EventToast()
    }

    /**
     * Dagger generates this factory. Callers pass the SavedStateHandle and the fee-selector flag,
     * and the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            forceFeeSelectorScreen: Boolean
        ): PaycheckRouterSettingsViewModel
    }

    companion object {
        private const val PAYCHECK_ROUTER_SETTINGS_VIEW_MODEL_STATE_KEY = "state"
        /**
         * The same trace name is used for both start and stop, so the two calls close the same
         * trace.
         */
        private const val PAYCHECK_ROUTER_ONBOARDING_LOADING_SHOWN_EVENT = "earlypay_account_paycheck_router_loading"
        private const val PAYCHECK_ROUTER_SETTINGS_FAILURE_FIELD = "failure"
        private const val DEFAULT_BANK_NAME_PLACEHOLDER = ""
        private const val DEFAULT_ACCOUNT_LAST_FOUR_PLACEHOLDER = ""
        private const val PAYCHECK_ROUTER_NULL_ISSUING_BANK = "Issuing bank is null in PaycheckRouterSettingsViewModel"
    }
}
