/*
 * Base view model for explainer screens that turns user interactions into analytics calls,
 * repository updates and one-shot navigation events. Each handled interaction except the
 * disclaimer click records an element interaction tagged with the subclass's screen name. It then
 * either posts a SingleEvent to the LiveData the fragment observes, or launches a coroutine that
 * updates bottom sheet state in the repository. Subclasses supply the UI state flow and the screen
 * name.
 */
package com.ralvorio.onboarding.card.shared.v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.onboarding.card.shared.v2.events.ExplainerV2Event
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class ExplainerV2BaseViewModel<STATE>(
    val repository: ExplainerV2Repository,
    val trackingManager: TrackingManager
) : ViewModel() {

    abstract val uiState: StateFlow<STATE>

    /**
     * Used as the screen tag for every tracked interaction here and for the fragment's screen
     * view.
     */
    abstract val screenName: String

    val mutableEvents = MutableLiveData<SingleEvent<ExplainerV2Event>>()
    val events = mutableEvents

    fun showUrl(fullUrl: String) {
        // Assigning value directly must happen on the main thread, which holds for calls coming
        // from UI callbacks.
        mutableEvents.value = SingleEvent(ExplainerV2Event.ShowUrl(fullUrl))
    }

    fun onInteraction(event: ExplainerV2InteractionEvent) {
        when (event) {
            ExplainerV2InteractionEvent.BackClicked -> {
                trackEvent(screenName, "Back")
                mutableEvents.setValue(SingleEvent(ExplainerV2Event.OnBack))
            }
            ExplainerV2InteractionEvent.CtaClicked -> {
                trackEvent(screenName, "GetStarted")
                mutableEvents.setValue(SingleEvent(ExplainerV2Event.OnContinue))
            }
            ExplainerV2InteractionEvent.ViewDisclosures -> setBottomSheetVisibility(true)
            ExplainerV2InteractionEvent.DismissViewDisclosures -> setBottomSheetVisibility(false)
            is ExplainerV2InteractionEvent.DynamicContentButtonClicked -> {
                trackEvent(screenName, "DynamicContentButton")
                viewModelScope.launch {
                    // Content is set before visibility, so the sheet opens showing the new title
                    // and text rather than the previous ones.
                    repository.showBottomSheet(event.title, event.content)
                    repository.setBottomSheetVisible(true)
                }
            }
            is ExplainerV2InteractionEvent.DynamicLinkButtonClicked -> {
                trackEvent(screenName, "DynamicLinkButton")
                showUrl(event.url)
            }
            is ExplainerV2InteractionEvent.LegalTextLinkClicked -> {
                trackEvent(screenName, "LegalTextLink")
                showUrl(event.url)
            }
            // Disclaimer clicks are accepted but are neither tracked nor acted on.
            ExplainerV2InteractionEvent.DisclaimerClicked -> {}
        }
    }

    fun setBottomSheetVisibility(visible: Boolean) {
        // The element name follows the direction: true gives "ViewDisclosures" and false gives
        // "CloseDisclosures".
        trackEvent(screenName, if (visible) "ViewDisclosures" else "CloseDisclosures")
        viewModelScope.launch {
            repository.setBottomSheetVisible(visible)
        }
    }

    fun trackEvent(screenName: String, element: String) {
        trackingManager.trackElementInteractionWithDefaults(elementName = element, screenName = screenName)
    }

    companion object
}
