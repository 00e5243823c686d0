/*
 * Base view model for explainer screens that turns user interactions into analytics calls,
 * one-shot navigation events and disclosure-sheet visibility changes. Subclasses supply the screen
 * name used for tracking and the state flow the screen renders. Interactions enter through
 * onInteraction, which either posts a SingleEvent on the events LiveData or calls
 * toggleDisclosures, which writes visibility to the repository. Events are posted with
 * LiveData.value, so these methods must run on the main thread.
 */
package com.ralvorio.onboarding.card.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.onboarding.card.shared.events.ExplainerEvent
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class ExplainerBaseViewModel<out STATE> constructor(
    protected val repository: ExplainerRepository,
    internal val trackingManager: TrackingManager,
) : ViewModel() {
    /**
     * Label passed with every tracking call made here, so each subclass must return a stable value
     * for its screen.
     */
    abstract val screenName: String

    abstract fun stateFlow(): StateFlow<STATE>

    /**
     * Each post replaces the previous value, so an observer that is not active sees only the
     * latest event.
     */
    protected val mutableEvents = MutableLiveData<SingleEvent<ExplainerEvent>>()
    val events: LiveData<SingleEvent<ExplainerEvent>> = mutableEvents

    fun showUrl(url: String) {
        mutableEvents.value = SingleEvent(ExplainerEvent.ShowUrl(url))
    }

    /**
     * Records "GetStarted" before posting the continue event; CtaClicked also routes here, so an
     * override changes both paths.
     */
    open fun onGetStarted() {
        trackingManager.trackElementInteractionWithDefaults("GetStarted", screenName)
        mutableEvents.value = SingleEvent(ExplainerEvent.OnContinue)
    }

    /**
     * Back and CTA clicks post navigation events, the two disclosure events only change sheet
     * visibility, and the disclaimer click opens a link.
     */
    open fun onInteraction(event: ExplainerInteractionEvent) {
        when (event) {
            ExplainerInteractionEvent.BackClicked -> {
                trackingManager.trackElementInteractionWithDefaults("Back", screenName)
                mutableEvents.value = SingleEvent(ExplainerEvent.OnBack)
            }
            ExplainerInteractionEvent.CtaClicked -> {
                onGetStarted()
            }
            ExplainerInteractionEvent.ViewDisclosures -> {
                toggleDisclosures(visible = true)
            }
            ExplainerInteractionEvent.DismissViewDisclosures -> {
                toggleDisclosures(visible = false)
            }
            ExplainerInteractionEvent.DisclaimerClicked -> {
                // When the repository has no disclaimer URL the click does nothing and nothing is
                // tracked.
                repository.disclaimerUrl?.let { showUrl(it) }
            }
            else -> {
                // Every other interaction opens the default link.
                showUrl("https://default.link")
            }
        }
    }

    /**
     * Tracking runs at once, while the repository write is launched in viewModelScope, so it is
     * dropped if the view model is already cleared.
     */
    fun toggleDisclosures(visible: Boolean) {
        val eventName = if (visible) "ViewDisclosures" else "CloseDisclosures"
        trackingManager.trackElementInteractionWithDefaults(eventName, screenName)
        viewModelScope.launch {
            repository.setBottomSheetVisible(visible)
        }
    }

    /**
     * Called from ExplainerFragment.onViewCreated, so one screen view is recorded each time the
     * fragment's view is created.
     */
    open fun trackScreenView() {
        trackingManager.trackScreenViewWithDefaults(screenName)
    }

    companion object
}
