/*
 * Drives the pay router dashboard screen. It loads dashboard data through a use case, maps each
 * `Result` into a `DashboardUiState` on a `StateFlow`, and keeps the last successful data in
 * memory so the edit pay split screen can open without another call. One-shot navigation and error
 * messages go out through a buffered channel. `bankAddInFlight` is shared by `onAddBankResult`,
 * `loadFinancialAccounts` and `onBankAdded`, so reloads are held off while a new bank is being
 * registered. RUM tracker start, success, failure and end calls wrap both the dashboard load and
 * the bank registration.
 */
package com.ralvorio.unifiedpayrouter.dashboard

import android.app.Activity
import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.core.extensions.getLoadedValue
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.getHomeScreenDetails
import com.ralvorio.data.card.models.findNewestNewCard
import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.DetermineEarlyPayBoltActionUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FindActiveEarlyPayAccountIdUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetUPRDashboardUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.RegisterNewBankFlowsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider
import com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardDataResult
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.unifiedpayrouter.R
import com.ralvorio.unifiedpayrouter.earlypayenable.EarlyPayEnableResult
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker
import com.ralvorio.unifiedpayrouter.shared.ErrorMessageProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardViewModel @AssistedInject constructor(
    private val getUPRDashboardUseCase: GetUPRDashboardUseCase,
    private val stringProvider: UPRStringProvider,
    internal val earlyPayConfigVars: EarlyPayConfigVars,
    internal val determineEarlyPayBoltActionUseCase: DetermineEarlyPayBoltActionUseCase,
    internal val findActiveEarlyPayAccountIdUseCase: FindActiveEarlyPayAccountIdUseCase,
    private val registerNewBankFlowsUseCase: RegisterNewBankFlowsUseCase,
    private val errorMessageProvider: ErrorMessageProvider,
    private val cardCardDataSource: CardCardDataSource,
    internal val unifiedPayRouterRumTracker: UnifiedPayRouterRumTracker,
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Dagger fills every other constructor parameter; callers only supply the `SavedStateHandle`
     * through `create`.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(savedStateHandle: SavedStateHandle): DashboardViewModel
    }

    /**
     * Starts in `Loading` and stays there until a load or a bank registration writes `Success` or
     * `Error`.
     */
    internal val _uiState = MutableStateFlow<DashboardUiState>(DashboardUiState.Loading)
    val uiState: StateFlow<DashboardUiState> = _uiState.asStateFlow()

    /**
     * A `SharedFlow` has no replay, so events emitted while nothing is collecting are lost; the
     * extra capacity of 64 lets emits go ahead without waiting on slow collectors.
     */
    internal val _events = MutableSharedFlow<DashboardInteractionEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<DashboardInteractionEvent> = _events.asSharedFlow()

    /**
     * Unlike the shared flow, the channel holds side effects until they are collected, and each
     * one reaches a single collector. `send` waits when the buffer is full, while `trySend` drops
     * the item.
     */
    private val _sideEffects = Channel<DashboardSideEffect>(Channel.BUFFERED)
    val sideEffects: Flow<DashboardSideEffect> = _sideEffects.receiveAsFlow()

    /**
     * Set by each successful load or registration and cleared by each failure, so edit pay split
     * never opens on stale data after an error.
     */
    private var dashboardDataResult: UPRDashboardDataResult? = null

    /**
     * True while a bank-add flow is in progress; cleared when [onBankAdded] finishes.
     */
    private val bankAddInFlight = AtomicBoolean(false)

    /**
     * Guards against duplicate card activation taps; cleared when [onActivateCardTapped] finishes.
     */
    internal val activatingCard = AtomicBoolean(false)

    /**
     * Yields null when the home details aren't loaded, have no card list, or `findNewestNewCard`
     * finds nothing. Otherwise it takes the token and last four digits of that newest card.
     */
    internal suspend fun fetchCardDetails(): RalvoRioCardDetails? {
        val homeDetails = cardCardDataSource.getHomeScreenDetails().getLoadedValue()
        val cards = homeDetails?.cards ?: return null
        val newest = cards.findNewestNewCard() ?: return null
        return RalvoRioCardDetails(cardToken = newest.token, cardLastFour = newest.lastFour.value)
    }

    /**
     * Shows `Loading` before the call and stores the data in `dashboardDataResult` before mapping
     * it, so the cache and the screen state stay in step.
     */
    internal suspend fun refreshDashboardData() {
        unifiedPayRouterRumTracker.startDashboardLoad()
        _uiState.value = DashboardUiState.Loading
        try {
            val result = getUPRDashboardUseCase.getUPRDashboard(stringProvider)
            when (result) {
                is Result.Success -> {
                    dashboardDataResult = result.data
                    unifiedPayRouterRumTracker.dashboardLoadSucceeded(accountCount = result.data.financialAccounts.size)
                }
                is Result.Failure -> {
                    dashboardDataResult = null
                    unifiedPayRouterRumTracker.dashboardLoadFailed(errorMessage = result.error.message)
                }
            }
            _uiState.value = result.toUiState()
        } catch (e: CancellationException) {
            unifiedPayRouterRumTracker.endDashboardLoad()
            throw e
        } catch (e: Exception) {
            unifiedPayRouterRumTracker.dashboardLoadFailed(errorMessage = e.message)
            dashboardDataResult = null
            e.message
            // The user always sees the generic provider message, never the exception's own text.
            _uiState.value = DashboardUiState.Error(message = errorMessageProvider.getMessage())
        }
    }

    /**
     * Both the refresh and the bank registration write `_uiState` and the cache, so skipping here
     * keeps a reload from overwriting the registration's result.
     */
    fun loadFinancialAccounts() {
        // Skip when a bank-add flow is active.
        if (bankAddInFlight.get()) return

        // Calls are not merged. Two quick calls start two loads, and whichever finishes last sets
        // the state.
        viewModelScope.launch {
            refreshDashboardData()
        }
    }

    /**
     * Card clicks are always disabled in this mapping.
     */
    private fun Result<UPRDashboardDataResult>.toUiState(): DashboardUiState = when (this) {
        is Result.Success -> DashboardUiState.Success(
            financialAccounts = data.financialAccounts,
            totalAllocationCents = data.totalAllocationCents,
            estimatedPaycheckCents = data.estimatedPaycheckCents,
            payday = data.payday,
            formattedPaydayLabel = data.formattedPaydayLabel,
            cashedOutCents = data.cashedOutCents,
            shouldShowCashedOutCard = data.shouldShowCashedOutCard,
            shouldShowAddBankIcon = data.shouldShowAddBankIcon,
            ralvorioCardData = data.ralvorioCardData,
            ralvorioSectionTotalCents = data.ralvorioSectionTotalCents,
            showRalvorioCard = data.showRalvorioCard,
            isBankCardClickEnabled = false,
        )
        is Result.Failure -> {
            // The failure's own message is not shown; the screen gets the provider's generic text
            // instead.
            error.message
            DashboardUiState.Error(message = errorMessageProvider.getMessage())
        }
    }

    fun onEditPaySplitRequested() {
        /*
         * Re-routes to the edit pay split screen with the cached dashboard data.
         * No backend call is issued here.
         */
        viewModelScope.launch {
            // Does nothing if no successful load has happened yet or the last one failed.
            val result = dashboardDataResult ?: return@launch
            _sideEffects.trySend(DashboardSideEffect.NavigateToEditPaySplit(result.toEditPaySplitData()))
        }
    }

    /**
     * Shows the activation screen for the newest new card. A missing card or any thrown error
     * becomes the `error_notify_team` message.
     */
    fun onActivateCardTapped() {
        viewModelScope.launch {
            try {
                val cardDetails = fetchCardDetails()
                if (cardDetails != null) {
                    _sideEffects.send(DashboardSideEffect.GoToCardActivation(cardDetails))
                } else {
                    _sideEffects.send(DashboardSideEffect.ShowError(R.string.error_notify_team))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _sideEffects.send(DashboardSideEffect.ShowError(R.string.error_notify_team))
            } finally {
                // The `finally` block runs on success, error and cancellation alike, so the
                // activation guard and spinner never stay stuck on.
                activatingCard.set(false)
                // Only a `Success` state has a spinner flag to clear; `Loading` and `Error` pass
                // through unchanged.
                _uiState.update { state ->
                    if (state is DashboardUiState.Success) {
                        state.copy(
                            isActivationInProgress = false,
                        )
                    } else {
                        state
                    }
                }
            }
        }
    }

    // Results of the screens the dashboard starts; only RESULT_OK counts. Adding a bank registers
    // the new flows once at a time, the card and settings screens reload the accounts, and an early
    // pay result shows its error and reloads when the velocity changed.
    fun onAddBankResult(resultCode: Int) {
        // `compareAndSet` lets only the first OK result start a registration. Later results are
        // ignored until `onBankAdded` clears the flag.
        if (resultCode == Activity.RESULT_OK && bankAddInFlight.compareAndSet(false, true)) {
            onBankAdded()
        }
    }

    fun onCardUpgradeResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) loadFinancialAccounts()
    }

    fun onCardActivationResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) loadFinancialAccounts()
    }

    fun onPaycheckRouterSettingsResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) loadFinancialAccounts()
    }

    fun onEarlyPayEnableResult(resultCode: Int, data: Intent?) {
        // A canceled result, a missing intent or a missing `EXTRA_RESULT` parcelable each end here
        // without any effect.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val result = IntentCompat.getParcelableExtra(
            data,
            EarlyPayEnableResult.EXTRA_RESULT,
            EarlyPayEnableResult::class.java
        ) ?: return
        result.errorMessage?.let { _sideEffects.trySend(DashboardSideEffect.ShowToastMessage(it)) }
        if (result.velocityUpdated) loadFinancialAccounts()
    }

    /**
     * Registers the new bank flows. On success it caches the new data, shows it, and opens edit
     * pay split with it. On failure it clears the cache and shows the error state.
     */
    fun onBankAdded() {
        viewModelScope.launch {
            unifiedPayRouterRumTracker.startDashboardBankRegistration()
            try {
                // The inner try turns errors into UI state. The outer `finally` releases
                // `bankAddInFlight` in every case, cancellation included, so later adds and
                // reloads are not blocked.
                try {
                    _uiState.value = DashboardUiState.Loading
                    when (val result = registerNewBankFlowsUseCase.registerNewBankFlows(stringProvider)) {
                        is Result.Success -> {
                            unifiedPayRouterRumTracker.dashboardBankRegistrationSucceeded(
                                accountCount = result.data.financialAccounts.size,
                            )
                            dashboardDataResult = result.data
                            _uiState.value = result.toUiState()
                            _sideEffects.trySend(
                                DashboardSideEffect.NavigateToEditPaySplit(
                                    data = result.data.toEditPaySplitData(),
                                ),
                            )
                        }

                        is Result.Failure -> {
                            unifiedPayRouterRumTracker.dashboardBankRegistrationFailed(errorMessage = result.error.message)
                            dashboardDataResult = null
                            _uiState.value = result.toUiState()
                        }
                    }
                } catch (e: CancellationException) {
                    // Closes the tracker span before passing the cancellation on, matching the
                    // handling in `refreshDashboardData`.
                    unifiedPayRouterRumTracker.endDashboardBankRegistration()
                    throw e
                } catch (e: Exception) {
                    unifiedPayRouterRumTracker.dashboardBankRegistrationFailed(errorMessage = e.message)
                    dashboardDataResult = null
                    e.message
                    _uiState.value = DashboardUiState.Error(message = errorMessageProvider.getMessage())
                }
            } finally {
                bankAddInFlight.set(false)
            }
        }
    }

}
