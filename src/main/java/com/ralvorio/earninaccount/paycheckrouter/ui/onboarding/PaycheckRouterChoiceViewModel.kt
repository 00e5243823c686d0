/*
 * Drives the paycheck routing amount picker. On creation it loads display amounts from the
 * repository and publishes them as content, and later it checks a submitted custom amount with the
 * repository and emits navigation states. View state is kept in a CachedState built on the
 * SavedStateHandle under the key "state" and exposed as LiveData. In the submit path, each
 * navigation or error state is followed at once by a content state, so observers get a short
 * sequence of states rather than one result. The companion adds a TrackingManager extension that
 * logs a screen-viewed event along with the home screen state.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.AccountActivityConfigVar
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsResult
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsStatus
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters
import com.ralvorio.ui.util.CachedState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class PaycheckRouterChoiceViewModel @AssistedInject constructor(
    @Assisted
    dto: PaycheckRouterFlowDto,
    @Assisted
    savedStateHandle: SavedStateHandle,
    private val paycheckRouterRepository: PaycheckRouterRepository,
    internal val paycheckRouterConfigVar: PaycheckRouterConfigVar,
    paycheckRouterTracker: PaycheckRouterTracker,
    internal val accountActivityConfigVar: AccountActivityConfigVar,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            dto: PaycheckRouterFlowDto,
            savedStateHandle: SavedStateHandle,
        ): PaycheckRouterChoiceViewModel
    }

    /**
     * Observers get ShowLoading until the load started in init writes its first result.
     */
    private val _viewState = CachedState<PaycheckRouterChoiceViewState>(
        savedStateHandle,
        "state",
        PaycheckRouterChoiceViewState.ShowLoading,
    )
    val viewState: LiveData<PaycheckRouterChoiceViewState> = _viewState.asLiveData()

    internal val tracker = paycheckRouterTracker.Choice()
    internal val customAmountTracker = paycheckRouterTracker.CustomAmount()

    init {
        viewModelScope.launch {
            when (val valuesResult = paycheckRouterRepository.getPaycheckRoutingDisplayValues()) {
                is Try.Success -> {
                    val displayValues = valuesResult.value

                    // Only a zero amount gets the configured subtitle. For values [0, 5000], the
                    // first item carries that text and the second has a null subtitle.
                    val items = displayValues.values.map { amount ->
                        PaycheckAmountItem(
                            amount,
                            subtitle = when {
                                amount.value == 0 ->
                                    paycheckRouterConfigVar.paycheckRouterChoiceZeroAmountSubTitle
                                else -> null
                            },
                        )
                    }

                    // HideLoading is written before Content so the spinner is dismissed before the
                    // list appears. The tracker is given the bank name before the screen view is
                    // tracked.
                    _viewState.value = PaycheckRouterChoiceViewState.HideLoading
                    _viewState.value = PaycheckRouterChoiceViewState.Content(items, customInputWarningShown = false)
                    tracker.init(dto.bankName)
                    tracker.trackScreenViewed()
                }
                is Try.Failure -> {
                    // On a load failure, Error stays as the final state and nothing here retries.
                    _viewState.value = PaycheckRouterChoiceViewState.HideLoading
                    _viewState.value = PaycheckRouterChoiceViewState.Error(valuesResult.exception)
                }
            }
        }
    }

    /**
     * Only a Content state accepts a submission; while loading, or in any other state, the amount
     * is dropped. If the warning banner was already shown, the amount goes straight to
     * confirmation without another repository call, and the flag is cleared.
     */
    fun onCustomAmountSubmitted(amount: Cents) {
        when (val state = _viewState.value) {
            is PaycheckRouterChoiceViewState.Content -> when {
                state.customInputWarningShown -> {
                    _viewState.value = PaycheckRouterChoiceViewState.GotoConfirmation(amount)
                    _viewState.value = state.copy(customInputWarningShown = false)
                }
                else -> attemptSetAmount(state, amount)
            }
            else -> return
        }
    }

    /**
     * The content passed in is captured before the state switches to loading, so each branch below
     * can restore it afterward.
     */
    private fun attemptSetAmount(content: PaycheckRouterChoiceViewState.Content, amount: Cents) {
        // Immediately set to loading, and capture results once completed
        _viewState.value = PaycheckRouterChoiceViewState.ShowLoading

        viewModelScope.launch {
            val result = paycheckRouterRepository.attemptPaycheckRoutingSettings(amount)

            when (result) {
                is Try.Failure -> {
                    _viewState.value = PaycheckRouterChoiceViewState.HideLoading
                    _viewState.value = PaycheckRouterChoiceViewState.Error(result.exception)
                    // Writing the content back after the error puts the amount list on screen
                    // again, so the user can submit another amount.
                    _viewState.value = content
                }
                is Try.Success -> {
                    when (val value = result.value) {
                        is PaycheckRoutingSettingsResult.Success -> {
                            _viewState.value = PaycheckRouterChoiceViewState.HideLoading
                            // A Success result is reported as an Error with the message
                            // "Unsupported status", and the saved content is then restored. Only
                            // Conflict results lead to confirmation or to the custom input sheet.
                            _viewState.value = PaycheckRouterChoiceViewState.Error(RalvorioException("Unsupported status"))
                            _viewState.value = content
                        }
                        is PaycheckRoutingSettingsResult.Conflict -> {
                            _viewState.value = PaycheckRouterChoiceViewState.HideLoading
                            // All five listed statuses are handled. Three lead to confirmation,
                            // and two reopen the custom input with a cap banner.
                            when (value.status) {
                                PaycheckRoutingSettingsStatus.EffectiveNextPayPeriod,
                                PaycheckRoutingSettingsStatus.AmountOkNoLegal,
                                PaycheckRoutingSettingsStatus.None,
                                -> {
                                    _viewState.value = PaycheckRouterChoiceViewState.GotoConfirmation(amount)
                                    _viewState.value = content.copy(customInputWarningShown = false)
                                }
                                PaycheckRoutingSettingsStatus.AmountExceedsPaycheck,
                                PaycheckRoutingSettingsStatus.AmountExceedsMax,
                                -> {
                                    // Both "exceeds" statuses show the estimated paycheck as the
                                    // cap. The banner text has its {maxRouteAmount} placeholder
                                    // replaced with formatMoney of that value.
                                    val maxRoutingCents = value.estimatedPaycheckCents
                                    val subtitle = paycheckRouterConfigVar.paycheckRouterCustomBottomSheetBanner.replace(
                                        "{maxRouteAmount}",
                                        maxRoutingCents.formatMoney(),
                                    )
                                    _viewState.value = PaycheckRouterChoiceViewState.GotoCustomInput(amount, subtitle)
                                    // Setting the flag to true means the next submission through
                                    // onCustomAmountSubmitted skips validation and goes to
                                    // confirmation.
                                    _viewState.value = content.copy(customInputWarningShown = true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The three base parameters go in first. extraParams are added afterward with putAll, so
         * an extra key with the same name overrides a base value, and an empty map leaves only the
         * base three.
         */
        @JvmStatic
        fun TrackingManager.trackScreenViewed(
            screenName: UserViewedBankTransactionsUploadScreenParameters.ScreenName,
            homeSharedPrefs: HomeSharedPrefs,
            extraParams: Map<String, Any?> = emptyMap(),
        ) = track(
            event = AnalyticsEvent.UserViewedBankTransactionsUploadScreen.value,
            parameters = mutableMapOf<String, Any?>(
                "screenName" to screenName.value,
                "homeScreenState" to homeSharedPrefs.getHomeScreenState(),
                "homeScreenStateDescription" to homeSharedPrefs.getHomeScreenStateDescription(),
            ).also {
                it.putAll(extraParams)
            },
        )
    }
}
