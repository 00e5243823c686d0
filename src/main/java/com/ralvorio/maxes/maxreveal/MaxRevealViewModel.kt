/*
 * Drives the max reveal screen: initialize() reads the v2 flag and the cash-out scenario in
 * viewModelScope, then either builds the screen content or, on the non-v2 skip route, emits
 * Complete without ever leaving Loading. updateContent() fills trackContext and the state
 * together, and every tracking call, including onAction() in its middleware role, sends that
 * shared trackContext. Any tracking call made before initialize() reaches updateContent()
 * therefore sends a null context. The screen reads state and collects events.
 */
package com.ralvorio.maxes.maxreveal

import com.ralvorio.maxes.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.maxes.MaxRevealConfigVars
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.maxes.maxreveal.v2.MaxRevealAction
import com.ralvorio.maxes.maxreveal.v2.MaxRevealMiddleware
import com.ralvorio.maxes.maxreveal.v2.MaxRevealState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MaxRevealViewModel(
    private val getMaxCashOutScenarioUseCase: GetMaxCashOutScenarioUseCase,
    private val maxRevealConfigVars: MaxRevealConfigVars,
    private val maxRevealTracker: MaxRevealTracker,
    private val getStepProgressUseCase: GetStepProgressUseCase,
) : ViewModel(), MaxRevealMiddleware {

    /**
     * Stays Loading until updateContent() runs; on the non-v2 skip route it never leaves Loading.
     */
    private val _state = MutableStateFlow<MaxRevealViewState>(MaxRevealViewState.Loading)
    val state: StateFlow<MaxRevealViewState> = _state

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<MaxRevealEvent>()
    val events: SharedFlow<MaxRevealEvent> = _events

    /**
     * Derives analytics values and raw resource ids from the scenario. For SEVENTY_FIVE,
     * displayed_value is 75, is_increased is "yes" and is_0OTGE is "no". For SKIP_MAX_REVEAL,
     * displayed_value is 0 and is_max_determined is false.
     */
    private fun updateContent(scenario: MaxCashOutScenario, v2: Boolean, smallScreen: Boolean) {
        val displayedValue = when (scenario) {
            MaxCashOutScenario.FIFTY -> 50
            MaxCashOutScenario.SEVENTY_FIVE -> 75
            MaxCashOutScenario.HUNDRED -> 100
            MaxCashOutScenario.SKIP_MAX_REVEAL -> 0
        }
        val isIncreased = when (scenario) {
            MaxCashOutScenario.SEVENTY_FIVE, MaxCashOutScenario.HUNDRED -> true
            else -> false
        }
        // Assigned before the state update, so trackContext already holds this scenario when
        // observers see the new content.
        trackContext = mapOf(
            "displayed_value" to displayedValue,
            "is_max_determined" to (scenario != MaxCashOutScenario.SKIP_MAX_REVEAL),
            "is_0OTGE" to if (scenario == MaxCashOutScenario.SKIP_MAX_REVEAL) "yes" else "no",
            "is_increased" to if (isIncreased) "yes" else "no",
            "is_small_screen" to smallScreen,
        )
        _state.update {
            // v2 SKIP_MAX_REVEAL reuses the fifty header with its own skip label. The non-v2 0 to
            // 0 pair is never reached from initialize(), which leaves earlier on a non-v2 skip.
            val (header, label) = if (v2) {
                when (scenario) {
                    MaxCashOutScenario.FIFTY -> R.raw.max_reveal_fifty_header to R.raw.max_reveal_header_start_low_label
                    MaxCashOutScenario.SEVENTY_FIVE -> R.raw.max_reveal_seventy_five_header to R.raw.max_reveal_header_start_mid_label
                    MaxCashOutScenario.HUNDRED -> R.raw.max_reveal_one_hundred_header to R.raw.max_reveal_header_start_high_label
                    MaxCashOutScenario.SKIP_MAX_REVEAL -> R.raw.max_reveal_fifty_header to R.raw.max_reveal_header_start_skip_label
                }
            } else {
                when (scenario) {
                    MaxCashOutScenario.FIFTY -> R.raw.max_reveal_half_header to R.raw.max_reveal_half_label
                    MaxCashOutScenario.SEVENTY_FIVE -> R.raw.max_reveal_some_header to R.raw.max_reveal_some_label
                    MaxCashOutScenario.HUNDRED -> R.raw.max_reveal_full_header to R.raw.max_reveal_full_label
                    MaxCashOutScenario.SKIP_MAX_REVEAL -> 0 to 0
                }
            }

            // The first call builds full Content, turning slideDuration from seconds into
            // milliseconds (3 becomes 3000). Later calls copy the existing Content, so
            // animationSpeed, slideDurationInMillis and showV2 keep their first values; only
            // progress, strings and lotties refresh.
            when (it) {
                is MaxRevealViewState.Loading -> MaxRevealViewState.Content(
                    animationSpeed = maxRevealConfigVars.getAnimationSpeed(v2).toFloat(),
                    slideDurationInMillis = maxRevealConfigVars.slideDuration.toLong() * 1000,
                    progress = getStepProgressUseCase.getStepProgress(STEP_NAME),
                    stringResources = stringResources(),
                    progressLottie = header,
                    progressCheckmarkLottie = label,
                    showV2 = v2
                )
                is MaxRevealViewState.Content -> it.copy(
                    progress = getStepProgressUseCase.getStepProgress(STEP_NAME),
                    stringResources = stringResources(),
                    progressLottie = header,
                    progressCheckmarkLottie = label,
                )
            }
        }
    }

    // Analytics properties attached to the max reveal events; null until the content is set up
    private var trackContext: Map<String, Any?>? = null

    /**
     * Maps six actions to fixed event names, each sent with the current trackContext. Every other
     * action is ignored, and both state sets go unused.
     */
    override fun onAction(action: MaxRevealAction, state: Set<MaxRevealState>, temporaryState: Set<MaxRevealState>) {
        when (action) {
            MaxRevealAction.Start -> maxRevealTracker.trackEvent("max-rev-1-initial", trackContext)
            MaxRevealAction.UserWatchedProgressAnim -> maxRevealTracker.trackEvent("max-rev-2-circleComplete", trackContext)
            MaxRevealAction.UserViewedStoryPanel1 -> maxRevealTracker.trackEvent("max-rev-3-storyPanel-1", trackContext)
            MaxRevealAction.UserViewedStoryPanel2 -> maxRevealTracker.trackEvent("max-rev-4-storyPanel-2", trackContext)
            MaxRevealAction.UserViewedStoryPanel3 -> maxRevealTracker.trackEvent("max-rev-5-storyPanel-3", trackContext)
            MaxRevealAction.UserReadyToContinueToNextScreen -> maxRevealTracker.trackEvent("max-rev-6-finish", trackContext)
            else -> Unit
        }
    }

    /**
     * Passes every action through unchanged, so onAction receives exactly what was dispatched.
     */
    override fun resolveAction(action: MaxRevealAction, currentState: Set<MaxRevealState>): MaxRevealAction = action

    /**
     * Reads the config vars again on each call. Several names differ between the two sides, for
     * example journeyStartTextEmphasis feeds theStartText and boostMaxOption2Description feeds
     * customizableAlertsText.
     */
    private fun stringResources() =
        with(maxRevealConfigVars) {
            MaxRevealViewState.MaxRevealStringResources(
                titleText = titleText,
                journeyStartText = journeyStartText,
                theStartText = journeyStartTextEmphasis,
                ralvoRioKnowYouBetterText = ralvoRioKnowYouBetterText,
                amountGrowText = amountGrowText,
                likelyToGrowText = amountGrowTextEmphasis,
                boostLaterText = boostLaterText,
                boostText = boostLaterTextEmphasis,
                earlyPayText = boostMaxOption1Title,
                paidEarlierText = boostMaxOption1Description,
                balanceShieldText = boostMaxOption2Title,
                customizableAlertsText = boostMaxOption2Description,
                tapToContinueText = tapToContinueText,
                ctaContinueText = ctaContinueText,
            )
        }

    fun trackIntro() {
        maxRevealTracker.trackIntro(trackContext)
    }

    fun trackFinishPage() {
        maxRevealTracker.trackFinishPage(trackContext)
    }

    fun trackAmountRevealed() {
        maxRevealTracker.trackAmountRevealed(trackContext)
    }

    /**
     * The CTA click is tracked synchronously, before the Complete emission is launched.
     */
    fun completeStep() {
        maxRevealTracker.trackCTAClick(trackContext)
        viewModelScope.launch {
            _events.emit(MaxRevealEvent.Complete)
        }
    }

    /**
     * Nothing is guarded here, so calling this again launches another coroutine and repeats the
     * lookup, tracking and state update.
     */
    fun initialize(isSmallScreen: Boolean) {
        viewModelScope.launch {
            val isV2 = maxRevealConfigVars.shouldEnableMaxRevealV2()
            val scenario = getMaxCashOutScenarioUseCase(isV2)

            // v2 shows content for every scenario, SKIP_MAX_REVEAL included.
            if (isV2) {
                updateContent(scenario, v2 = true, isSmallScreen)
                return@launch
            }

            // The non-v2 skip route tracks the skip and emits Complete with no content, leaving
            // trackContext null.
            if (scenario == MaxCashOutScenario.SKIP_MAX_REVEAL) {
                maxRevealTracker.trackSkipMaxRevealRoute()
                viewModelScope.launch {
                    _events.emit(MaxRevealEvent.Complete)
                }
                return@launch
            }

            updateContent(scenario, v2 = false, isSmallScreen)
        }
    }

    private companion object {
        /**
         * The key passed to getStepProgress for this screen's progress.
         */
        const val STEP_NAME = "max_reveal"
    }
}
