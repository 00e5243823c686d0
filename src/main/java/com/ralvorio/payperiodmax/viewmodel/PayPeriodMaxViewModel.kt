/*
 * Drives the pay period max screen by loading its screen model into an observable state flow and
 * by turning an Early Pay row click into analytics events plus an optional navigation event.
 * Callers must call fetchScreenData to move the state past Empty. Every state written after that
 * carries a screen model: Loading keeps the previous one, Default holds the fetched one, and Error
 * keeps the previous one. The click handler asks a routing use case which destination applies and
 * passes a LaunchEarlyPay event to the caller's callback, unless the status is Ineligible.
 */
package com.ralvorio.payperiodmax.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.payperiodmax.ui.state.PayPeriodMaxViewState
import com.ralvorio.payperiodmax.ui.state.PayPeriodMaxViewState.Default
import com.ralvorio.payperiodmax.ui.state.PayPeriodMaxViewState.Empty
import com.ralvorio.payperiodmax.ui.state.PayPeriodMaxViewState.Error
import com.ralvorio.payperiodmax.ui.state.PayPeriodMaxViewState.Loading
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxEventTracker
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxInteraction
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxInteraction.EarlyPayClicked
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxScreen
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavEvent
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavEvent.LaunchEarlyPay
import com.ralvorio.payperiodmax.usecase.EarlyPayExtraMaxLaunchStatus
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxScreenModelUseCase
import com.ralvorio.payperiodmax.usecase.GetEarlyPayRoutingIntentUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics.Entrypoint.PayPeriodMax
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics.FunnelStep
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tracking.models.ScreenContext
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PayPeriodMaxViewModel @AssistedInject constructor(
    private val fetchScreenModelUseCase: FetchPayPeriodMaxScreenModelUseCase,
    internal val eventTracker: PayPeriodMaxEventTracker,
    private val getEarlyPayRoutingIntentUseCase: GetEarlyPayRoutingIntentUseCase,
    private val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
    private val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * Starts as Empty, and the value of its screenModel is carried into Loading and Error.
     */
    private val mutableState = MutableStateFlow<PayPeriodMaxViewState>(Empty)
    val state = mutableState.asStateFlow()

    fun fetchScreenData() {
        viewModelScope.launch {
            // Loading keeps the previous screen model, so a refetch can go on showing content that
            // was already loaded.
            mutableState.update {
                Loading(it.screenModel)
            }
            val screenModel = fetchScreenModelUseCase()
            // A null model is the only failure signal here, and it becomes Error holding whatever
            // model was shown before.
            if (screenModel != null) {
                mutableState.update { Default(screenModel) }
            } else {
                mutableState.update { Error(it.screenModel) }
            }
        }
    }

    fun onEarlyPayRowClicked(onNavEvent: (PayPeriodMaxNavEvent) -> Unit) {
        // All three tracking calls run synchronously on the click, before the routing lookup
        // starts, so they fire even for ineligible users.
        trackInteraction(EarlyPayClicked)
        // The entrypoint is set first, ahead of the properties built for the element interaction
        // event.
        earlyPayFunnelAnalytics.setEntrypoint(
            entrypoint = PayPeriodMax)
        trackingManager.trackElementInteraction(
            elementName = "Early Pay",
            screenName = "Pay period max",
            parameters = earlyPayFunnelAnalytics.buildProperties(
                funnelStep = FunnelStep.ClickEntrypoint))
        viewModelScope.launch {
            // For example, a LaunchDDSetup status maps to a DDSetup key with the PayPeriodMax
            // source, which is then wrapped in LaunchEarlyPay.
            val intentKey = when (getEarlyPayRoutingIntentUseCase()) {
                EarlyPayExtraMaxLaunchStatus.LaunchDDValueProp -> {
                    IntentKey.DDValueProp(ScreenContext.MaxInfo)
                }
                EarlyPayExtraMaxLaunchStatus.LaunchDDSetup -> {
                    IntentKey.DDSetup(
                        source = IntentKey.DDSetup.Source.PayPeriodMax
                    )
                }
                EarlyPayExtraMaxLaunchStatus.Ineligible -> {
                    // Ineligible, don't set an intent key so 'nothing' happens
                    null
                }
            }
            // The callback runs inside the coroutine, so it may run after the click returns, or
            // not at all when the key is null.
            intentKey?.let { LaunchEarlyPay(it) }?.let(onNavEvent)
        }
    }

    fun trackInteraction(interaction: PayPeriodMaxInteraction) {
        // Every interaction routed through here is attributed to the LANDING screen.
        eventTracker.trackInteraction(
            screen = PayPeriodMaxScreen.LANDING,
            interaction = interaction
        )
    }

    /**
     * Takes no assisted arguments, so create builds the view model from the injected dependencies
     * alone.
     */
    @AssistedFactory
    interface Factory {
        fun create(): PayPeriodMaxViewModel
    }
}
