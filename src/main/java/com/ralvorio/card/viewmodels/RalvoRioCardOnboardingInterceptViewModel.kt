/*
 * Turns intercept screen interactions into analytics calls and one-shot navigation events. Each
 * call to handleInteraction first records an analytics event through the tracker's
 * trackingManager. It then decides whether to emit Dismiss or NavigateToRalvoRioCard on the events
 * flow, which the screen collects. A screen view with scenario None dismisses the intercept, and a
 * primary press with None only tracks.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.intercept.compose.RalvoRioCardInterceptInteractionEvent
import com.ralvorio.card.screens.intercept.events.RalvoRioCardOnboardingInterceptEvent
import com.ralvorio.card.tracker.RalvoRioCardOnboardingInterceptTracker
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Screen name shared by the screen-view call and both button-interaction calls, so all three group
 * under one screen.
 */
private const val EARN_IN_CARD_ONBOARDING_INTERCEPT_V3 = "RalvoRio Card Onboarding Intercept v3"
private const val DISMISS_BUTTON = "Dismiss"
private const val PRIMARY_BUTTON = "Primary Button"

class RalvoRioCardOnboardingInterceptViewModel(private val tracker: RalvoRioCardOnboardingInterceptTracker) :
    ViewModel() {

    /**
     * Built with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and emit suspends until current collectors receive it.
     */
    private val mutableEvents = MutableSharedFlow<RalvoRioCardOnboardingInterceptEvent>()
    val events: SharedFlow<RalvoRioCardOnboardingInterceptEvent> = mutableEvents.asSharedFlow()

    /**
     * Tracking runs before the navigation decision, so every interaction is recorded, including a
     * screen view that returns early below.
     */
    fun handleInteraction(interaction: RalvoRioCardInterceptInteractionEvent) {
        when (interaction) {
            is RalvoRioCardInterceptInteractionEvent.TrackScreenViewed -> {
                tracker.trackingManager.trackScreenViewWithDefaults(
                    screenName = EARN_IN_CARD_ONBOARDING_INTERCEPT_V3,
                    properties = RalvoRioCardOnboardingInterceptTracker.scenarioProperties(interaction.scenario),
                )
            }

            is RalvoRioCardInterceptInteractionEvent.DismissPressed -> {
                tracker.trackingManager.trackElementInteraction(
                    elementName = DISMISS_BUTTON,
                    screenName = EARN_IN_CARD_ONBOARDING_INTERCEPT_V3,
                    parameters = RalvoRioCardOnboardingInterceptTracker.scenarioProperties(
                        interaction.scenario,
                    ),
                )
            }

            is RalvoRioCardInterceptInteractionEvent.PrimaryButtonPressed -> {
                // Adds a buttonText entry to the scenario properties, so the primary-button event
                // also records which label was shown.
                tracker.trackingManager.trackElementInteraction(
                    elementName = PRIMARY_BUTTON,
                    screenName = EARN_IN_CARD_ONBOARDING_INTERCEPT_V3,
                    parameters = RalvoRioCardOnboardingInterceptTracker.scenarioProperties(
                        interaction.scenario,
                    ) + Pair(
                        "buttonText",
                        when (interaction.scenario) {
                            IntentKey.RalvoRioCardOnboardingIntercept.Scenario.JoinInitial -> "Join now"
                            IntentKey.RalvoRioCardOnboardingIntercept.Scenario.ResumeInitial -> "Resume"
                            IntentKey.RalvoRioCardOnboardingIntercept.Scenario.JoinFinal -> "Get the RalvoRio Card"
                            // None has no button, so it maps to an empty label, and no navigation
                            // follows in the second when.
                            IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None -> ""
                        },
                    ),
                )
            }
        }

        // Second pass over the same interaction, deciding which one-shot event, if any, to send to
        // the screen.
        when (interaction) {
            is RalvoRioCardInterceptInteractionEvent.DismissPressed,
            is RalvoRioCardInterceptInteractionEvent.TrackScreenViewed,
                -> {
                // A screen view only dismisses the intercept when there is no scenario to show.
                if (interaction is RalvoRioCardInterceptInteractionEvent.TrackScreenViewed
                        && interaction.scenario != IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None) {
                    // Leaves after tracking, so a screen view with a real scenario keeps the
                    // intercept open.
                    return
                }
                // emit suspends, so it is launched in viewModelScope; the launch is cancelled if
                // the view model is cleared first.
                viewModelScope.launch {
                    mutableEvents.emit(RalvoRioCardOnboardingInterceptEvent.Dismiss)
                }
            }

            is RalvoRioCardInterceptInteractionEvent.PrimaryButtonPressed -> {
                when (interaction.scenario) {
                    // All three scenarios that show a button lead to the card flow; the label
                    // differences only matter for tracking.
                    IntentKey.RalvoRioCardOnboardingIntercept.Scenario.JoinInitial,
                    IntentKey.RalvoRioCardOnboardingIntercept.Scenario.ResumeInitial,
                    IntentKey.RalvoRioCardOnboardingIntercept.Scenario.JoinFinal,
                        -> {
                        viewModelScope.launch {
                            mutableEvents.emit(RalvoRioCardOnboardingInterceptEvent.NavigateToRalvoRioCard)
                        }
                    }
                    IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None -> {}
                }
            }
        }
    }

    /**
     * Only writes a debug log, with no analytics call or emitted event.
     */
    fun logLoadIntercept(scenario: IntentKey.RalvoRioCardOnboardingIntercept.Scenario) {
        Timber.d("Card onboarding intercept loaded: %s", scenario)
    }
}
