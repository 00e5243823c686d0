/*
 * Holds the onboarding success screen's text, read once from config vars at construction, and
 * turns a Continue press into a tracked analytics interaction followed by a one-shot
 * ContinueClicked event. The UI reads uiState and collects eventsFlow; because the event flow
 * keeps no replay, only a collector that is subscribed at the time of the press receives it.
 */
package com.ralvorio.creditmonitoring.onboarding.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.onboarding.success.data.CreditMonitoringOnboardingSuccessEvent
import com.ralvorio.creditmonitoring.onboarding.success.data.CreditMonitoringOnboardingSuccessState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.tracking.models.UserViewedScreenParameters
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CreditMonitoringOnboardingSuccessViewModel(
    configVars: CreditMonitoringConfigVars,
    internal val creditMonitoringAnalytics: CreditMonitoringAnalytics,
) : ViewModel() {

    /**
     * Nothing in this class updates the state after construction, so later config changes do not
     * reach the screen.
     */
    val uiState: MutableStateFlow<CreditMonitoringOnboardingSuccessState> = MutableStateFlow(
        CreditMonitoringOnboardingSuccessState(
            title = configVars.onboardingSuccessTitle,
            subtitle = configVars.onboardingSuccessSubtitle,
            ctaText = configVars.onboardingSuccessCtaText,
        )
    )

    /**
     * With replay 0 and no subscribers the emission is dropped, and a past press is never
     * redelivered to a new collector; the one-slot buffer with DROP_OLDEST keeps emit from
     * suspending, and if two presses queue before a slow collector takes them, only the later one
     * survives.
     */
    private val events = MutableSharedFlow<CreditMonitoringOnboardingSuccessEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val eventsFlow: SharedFlow<CreditMonitoringOnboardingSuccessEvent> = events

    fun onContinueClicked() {
        // The press is tracked as the onboarding-complete screen's Confirm before the event goes out.
        CreditMonitoringAnalytics.trackElementInteractionByName(
            creditMonitoringAnalytics,
            UserViewedScreenParameters.ScreenName.CreditMonitoringOnboardingComplete.value,
            "Confirm"
        )
        viewModelScope.launch {
            events.emit(
                CreditMonitoringOnboardingSuccessEvent.ContinueClicked)
        }
    }
}
