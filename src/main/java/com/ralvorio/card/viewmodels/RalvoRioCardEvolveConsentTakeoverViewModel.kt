/*
 * Drives a card consent takeover screen, keeping screen state in a state flow and sending one-off
 * UI events through a shared flow. The UI passes each interaction to onEvent, which logs it
 * through the tracker and then does one of three things: it toggles the checkbox, emits the
 * configured consent link to open, or submits electronic communications consent. Submission turns
 * on loading, runs the retry loop in submitConsentWithRetries, logs success or failure, turns
 * loading off and then emits Dismiss.
 */
package com.ralvorio.card.viewmodels

import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.RalvoRioCardEvolveConsentTakeoverState
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.compose.RalvoRioCardEvolveConsentTakeoverInteractionEvent
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.events.RalvoRioCardEvolveConsentTakeoverEvent
import com.ralvorio.card.tracker.RalvoRioCardEvolveConsentTakeoverTracker
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RalvoRioCardEvolveConsentTakeoverViewModel(
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
    private val settingsRepository: SettingsRepository,
    private val tracker: RalvoRioCardEvolveConsentTakeoverTracker,
    userModelPrefs: UserModelPrefs
) : ViewModel() {

    /**
     * No replay is configured, so an event emitted while nothing is collecting is not held for a
     * later collector.
     */
    private val mutableEvents = MutableSharedFlow<RalvoRioCardEvolveConsentTakeoverEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Only the first name, read once from user prefs at construction, is passed in; the checkbox
     * and loading fields start at the state class's own defaults.
     */
    private val mutableState =
        MutableStateFlow(
            RalvoRioCardEvolveConsentTakeoverState(
                userModelPrefs.firstName
            )
        )
    val state = mutableState.asStateFlow()

    /**
     * Sends the same consent request up to the configured maximum number of attempts, returning
     * true on the first success and false once every attempt has failed. If the maximum is 0 or
     * less, the loop never runs, no request is sent and the result is false. Example: with a
     * maximum of 3, attempts 0, 1 and 2 run, with a delay only after the failures of attempts 0
     * and 1.
     */
    private suspend fun submitConsentWithRetries(): Boolean {
        val request =
            UpdateCardUserSettingsRequestV2(
                termsOfService = listOf(CardTermsOfService.ElectronicCommunicationsConsent)
            )
        var currentAttemptCount = 0
        val maxAttemptCount =
            cardUpgradeConfigVars.evolveConsentTakeoverSubmissionMaxAttempts2
        val delayBetweenAttempts =
            cardUpgradeConfigVars.evolveConsentTakeoverSubmissionRetryDelayMs2
        while (currentAttemptCount < maxAttemptCount) {
            when (settingsRepository.updateSettingsV2(request)) {
                // If we were successful, no need to try again
                is Try.Success<*> -> {
                    return true
                }

                // If we are not successful, we need to try again
                is Try.Failure -> {
                    // Skips the wait after the final attempt so that failure is reported without
                    // an extra pause.
                    if (currentAttemptCount < maxAttemptCount - 1) {
                        delay(
                            timeMillis = delayBetweenAttempts
                        )
                    }
                }
            }
            currentAttemptCount++
        }

        // We were not able to successfully pass the request within our max attempts
        return false
    }

    fun trackFirstRender(source: RalvoRioCardEvolveConsentTakeoverTracker.Source) {
        tracker.trackingManager.trackScreenViewWithDefaults(
            screenName = "RalvoRio Card Electronic Communication Consent Takeover",
            properties = mapOf("source" to source.analyticsValue)
        )
    }

    fun onEvent(event: RalvoRioCardEvolveConsentTakeoverInteractionEvent) {
        when (event) {
            is RalvoRioCardEvolveConsentTakeoverInteractionEvent.CheckboxPressed -> {
                // The new value is computed once so that the stored state and the logged
                // isSelected parameter always agree.
                val newIsSelected = !state.value.isCheckboxSelected
                mutableState.update {
                    it.copy(isCheckboxSelected = newIsSelected)
                }

                tracker.trackingManager.trackElementInteraction(
                    screenName = "RalvoRio Card Electronic Communication Consent Takeover",
                    elementName = "Consent Checkbox",
                    parameters = mapOf("isSelected" to newIsSelected.toString())
                )
            }

            is RalvoRioCardEvolveConsentTakeoverInteractionEvent.ConsentTakeoverLinkPressed -> {
                val url = cardUpgradeConfigVars.evolveBankElectronicCommunicationConsentLink2
                tracker.trackingManager.trackElementInteraction(
                    screenName = "RalvoRio Card Electronic Communication Consent Takeover",
                    elementName = "Consent Link",
                    parameters = mapOf("linkURL" to url)
                )

                // emit is a suspend call, so it runs in a coroutine tied to the ViewModel's
                // lifetime.
                viewModelScope.launch {
                    mutableEvents.emit(
                        RalvoRioCardEvolveConsentTakeoverEvent.OpenConsentLink(
                            url = url
                        )
                    )
                }
            }

            is RalvoRioCardEvolveConsentTakeoverInteractionEvent.ContinuePressed -> {
                tracker.trackingManager.trackElementInteraction(
                    screenName = "RalvoRio Card Electronic Communication Consent Takeover",
                    elementName = "Primary Button"
                )

                // Loading is set before the retries start and cleared after they end, so the
                // loading flag covers the whole sequence, including the delays between attempts.
                viewModelScope.launch {
                    mutableState.update {
                        it.copy(isLoading = true)
                    }

                    val isSubmissionSuccessful = submitConsentWithRetries()

                    tracker.trackingManager.trackElementInteraction(
                        screenName = "RalvoRio Card Electronic Communication Consent Takeover",
                        elementName = "Consent Submitted",
                        parameters = mapOf("result" to (if (isSubmissionSuccessful) "success" else "failure"))
                    )

                    mutableState.update {
                        it.copy(isLoading = false)
                    }

                    // Dismiss is emitted whether submission succeeded or failed; only the logged
                    // result differs.
                    mutableEvents.emit(RalvoRioCardEvolveConsentTakeoverEvent.Dismiss)
                }
            }
        }
    }
}
