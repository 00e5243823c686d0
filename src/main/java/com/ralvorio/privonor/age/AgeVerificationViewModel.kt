/*
 * Drives the age verification sheet. On creation it asks the repository to refresh the
 * leaderboard. A true result goes straight to the SDK, while false fills uiState with the sheet
 * model and logs the landing view. After that, handleEvent turns sheet interactions into tracking
 * calls, state updates and navigation events. The screen observes these events through navEvents
 * and collects uiState.
 */
package com.ralvorio.privonor.age

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.privonor.analytics.PrivonorTracker
import com.ralvorio.privonor.ui.PrivonorInteractionEvent
import com.ralvorio.privonor.ui.buildLinkedText
import com.ralvorio.privonor.ui.compose.ageverification.PrivonorAgeVerificationModel
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AgeVerificationViewModel @AssistedInject constructor(
    @Assisted
    private val fragmentSource: FragmentKey.PrivonorAgeVerification.PrivonorSource?,
    privonorDataConfigVars: PrivonorDataConfigVars,
    private val privonorStateRepository: PrivonorUiStateRepository,
    private val tracker: PrivonorTracker,
) : ViewModel() {
    /**
     * Starts as Loading and stays Loading when the refresh returns true, since only the false
     * branch writes Content.
     */
    val uiState: MutableStateFlow<AgeVerificationViewState> =
        MutableStateFlow(AgeVerificationViewState.Loading)

    /**
     * Has no initial value. navEvents exposes it as read-only LiveData, so only this class posts
     * events.
     */
    private val mutableNavEvents = MediatorLiveData<SingleEvent<AgeVerificationNavigationEvent>>()
    val navEvents: LiveData<SingleEvent<AgeVerificationNavigationEvent>> = mutableNavEvents

    init {
        // Runs in viewModelScope, so the refresh and its follow-up are cancelled if the view model
        // is cleared before they finish.
        viewModelScope.launch {
            // A true result skips the age check and opens the SDK directly.
            if(privonorStateRepository.refreshLeaderboard()) {
                mutableNavEvents.setSingleEventValue(AgeVerificationNavigationEvent.LaunchPlaytimeSdk)
            } else {
                // Each link in the disclaimer is resolved from the configured link map. When
                // tapped, it posts OpenUrl with its label and URL instead of being opened here.
                uiState.value = AgeVerificationViewState.Content(
                    ageVerificationModel = PrivonorAgeVerificationModel(
                        isModalShowing = true,
                        disclaimerText = privonorDataConfigVars.ageVerificationDisclaimer.buildLinkedText(
                            linkMap = privonorDataConfigVars.ageVerificationLinks
                        ) { label, url ->
                            mutableNavEvents.setSingleEventValue(
                                AgeVerificationNavigationEvent.OpenUrl(label, url)
                            )
                        }
                    )
                )

                // A null fragmentSource sends a null source to the tracker.
                tracker.trackLandingPageAge(fragmentSource?.toIntentSource())
            }
        }
    }

    /**
     * The age sheet's events: continue opens the SDK with the cache cleared (the repository then
     * reads the user as verified), dismiss closes the sheet, the year picker updates the model.
     */
    fun handleEvent(event: PrivonorInteractionEvent) {
        // Computed once per event, and null when the view model was created without a source.
        val source = fragmentSource?.toIntentSource()
        when (event) {
            PrivonorInteractionEvent.AgeVerificationModalDismissed -> {
                tracker.trackLandingPageAgeCta(source, "Dismiss")
                mutableNavEvents.setSingleEventValue(AgeVerificationNavigationEvent.Dismiss)
            }
            PrivonorInteractionEvent.OnAgeVerificationContinue -> {
                tracker.trackLandingPageAgeCta(source, "Continue")
                privonorStateRepository.clearCache()
                mutableNavEvents.setSingleEventValue(AgeVerificationNavigationEvent.LaunchPlaytimeSdk)
            }
            is PrivonorInteractionEvent.YearOfBornChanged -> uiState.update { state ->
                if (state is AgeVerificationViewState.Content) {
                    state.copy(ageVerificationModel = state.ageVerificationModel.copy(selectedYear = event.year))
                } else {
                    // Outside Content, for example while still Loading, a year change is dropped
                    // because there is no model to hold it.
                    state
                }
            }
            else -> Unit
        }
    }

    companion object {
        fun FragmentKey.PrivonorAgeVerification.PrivonorSource.toIntentSource(): IntentKey.Privonor.PrivonorSource {
            // The when expression must cover every source, so adding a source forces a new mapping
            // branch here.
            return when (this) {
                FragmentKey.PrivonorAgeVerification.PrivonorSource.DiscoveryPageV2 -> IntentKey.Privonor.PrivonorSource.DiscoveryPageV2
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Dagger injects the config, repository and tracker, and the caller passes only the
         * nullable fragment source.
         */
        fun create(
            fragmentSource: FragmentKey.PrivonorAgeVerification.PrivonorSource?
        ): AgeVerificationViewModel
    }
}
