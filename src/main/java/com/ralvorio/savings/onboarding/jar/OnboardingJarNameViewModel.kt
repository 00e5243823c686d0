/*
 * Drives the jar-name onboarding step, exposing screen content as a StateFlow and sending
 * navigation, loading and error signals as one-shot LiveData events. On creation it loads the
 * savings funnel data unless it is already a Success. A preset name or a validated custom name is
 * tracked, written to the funnel repository, then pushed to the server. The push result decides
 * whether a confirmation event or an error event follows.
 */
package com.ralvorio.savings.onboarding.jar

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.automation.setup.AutomaticSettingsType
import com.ralvorio.savings.utils.TipJarNameValidator
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The validator is supplied at creation through the assisted factory, while the tracking manager
 * and funnel repository come from injection.
 */
internal class OnboardingJarNameViewModel @AssistedInject constructor(
    @Assisted private val nameValidator: TipJarNameValidator,
    internal val trackingManager: TrackingManager,
    private val funnelDataRepo: SavingsFunnelDataRepository,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(nameValidator: TipJarNameValidator): OnboardingJarNameViewModel
    }

    companion object {}

    private val mutableState = MutableStateFlow(OnboardingJarNameScreenState())
    val state: StateFlow<OnboardingJarNameScreenState> = mutableState

    private val singleEvents = MutableLiveData<SingleEvent<OnboardingJarNameEvent>>()
    val events: LiveData<SingleEvent<OnboardingJarNameEvent>> = singleEvents

    init {
        viewModelScope.launch {
            // Load the funnel data unless it is already available
            if (funnelDataRepo.dataFlow.value !is Result.Success) {
                // ShowLoading and HideLoading bracket the suspending initialize call, and when the
                // data is already a Success neither event is emitted.
                singleEvents.setSingleEventValue(OnboardingJarNameEvent.ShowLoading)
                funnelDataRepo.initialize(shouldFetch = true, forceRefresh = false)
                singleEvents.setSingleEventValue(OnboardingJarNameEvent.HideLoading)
            }
        }
    }

    /**
     * Replaces the whole sheet state with a fresh one, so opening or closing the sheet clears any
     * earlier validation result and resets the texts to their defaults.
     */
    fun setCustomSheetVisible(visible: Boolean) {
        mutableState.value = mutableState.value.copy(
            customSheetState = CustomNameSheetState(customSheetVisible = visible),
        )
    }

    /**
     * Preset suggestions skip the validator and go straight to confirmation.
     */
    fun onJarNameSubmitted(suggestion: TipJarNameSuggestion) = confirmTipJarName(suggestion.name)

    /** A valid custom name closes the sheet and is confirmed; an invalid one is shown on the sheet. */
    fun onCustomJarNameSelected(jarName: String) {
        // Non-Valid results keep the sheet's visibility and only overwrite the previously stored
        // result.
        when (val result = nameValidator.validate(jarName)) {
            TipJarNameValidator.ValidationResult.Valid -> {
                // Closing first also clears any stored validation result before the name is
                // confirmed.
                setCustomSheetVisible(false)
                confirmTipJarName(jarName)
            }
            else -> mutableState.value = mutableState.value.copy(
                customSheetState = mutableState.value.customSheetState.copy(validationResult = result),
            )
        }
    }

    fun openCustomSheet() = setCustomSheetVisible(true)

    fun closeCustomSheet() = setCustomSheetVisible(false)

    fun onCloseClicked() {
        singleEvents.setSingleEventValue(OnboardingJarNameEvent.Exit)
    }

    /**
     * The repository update runs before the push, so the local funnel data holds the new name and
     * the completed schedule step even if the push fails.
     */
    fun confirmTipJarName(jarName: String) {
        val savingsJarSource = AutomaticSettingsType.Onboarding.sourceName()
        trackingManager.trackElementInteraction(
            elementName = "Tip jar name",
            screenName = "TY Name Tip Jar",
            parameters = mapOf("source" to savingsJarSource, "tipJarName" to jarName),
        )
        val request = FunnelDataUpdateRequest(
            jarName = jarName,
            hasCompletedTipJarScheduleStep = true,
        )
        funnelDataRepo.update(request)
        viewModelScope.launch {
            singleEvents.setSingleEventValue(OnboardingJarNameEvent.ShowLoading)
            val result = funnelDataRepo.pushToServer()
            singleEvents.setSingleEventValue(OnboardingJarNameEvent.HideLoading)
            // HideLoading is emitted before the outcome event for both results, so the indicator
            // is gone before the fragment navigates or reports the error.
            when (result) {
                is Try.Failure -> {
                    singleEvents.setSingleEventValue(OnboardingJarNameEvent.ApiUpdateError)
                }

                is Try.Success -> {
                    singleEvents.setSingleEventValue(OnboardingJarNameEvent.TipJarNameConfirmed)
                }
            }
        }
    }
}
