/*
 * Holds the landing page state and turns its three button presses into tracked events: close and
 * back both emit Exit, and continue emits ShowLegalFragment. The page-shown event is tracked once,
 * when the view model is built, with the funnel type and campaign. The funnel type is kept for
 * every later tracking call, while the campaign is used only in that first call. Each press
 * replaces the value of a LiveData that the screen observes.
 */
package com.ralvorio.autorefinance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AutoRefinanceLandingPageViewModel(
    savedStateHandle: SavedStateHandle,
    private val funnelType: AutoRefinanceFunnelType,
    campaign: String?,
    private val tracker: AutoRefinanceTracker,
) : ViewModel() {
    private val mutableState =
        MutableStateFlow<AutoRefinanceLandingPageState>(AutoRefinanceLandingPageState.LandingPage())
    val state get() = mutableState
    private val mutableEvent = MutableLiveData<AutoRefinanceLandingPageEvent>()
    val event = mutableEvent

    init {
        tracker.trackLandingPageShown(funnelType, campaign)
    }

    fun onClosePressed() {
        tracker.trackLandingCloseClick(funnelType)
        mutableEvent.value = AutoRefinanceLandingPageEvent.Exit
    }

    fun onBackPressed() {
        tracker.trackLandingBackClick(funnelType)
        mutableEvent.value = AutoRefinanceLandingPageEvent.Exit
    }

    fun onContinuePressed() {
        tracker.trackLandingContinueClick(funnelType)
        mutableEvent.value = AutoRefinanceLandingPageEvent.ShowLegalFragment
    }

    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            funnelType: AutoRefinanceFunnelType,
            campaign: String?,
        ): AutoRefinanceLandingPageViewModel
    }
}
