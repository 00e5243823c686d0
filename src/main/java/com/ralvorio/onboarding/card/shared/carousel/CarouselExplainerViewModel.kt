package com.ralvorio.onboarding.card.shared.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Base ViewModel for carousel explainer screens.
 *
 * Analytics tracking is handled internally via TrackingManager.
 *
 * Includes auto-advance behavior for the carousel:
 * - Automatically advances pages every [autoAdvanceDelayMillis] (3 seconds)
 * - Stops if user manually scrolls
 * - Stops on the last page
 */
abstract class CarouselExplainerViewModel<PT : CarouselPageType>(
    internal val trackingManager: TrackingManager
) : ViewModel() {

    private val mutableState = MutableStateFlow(CarouselExplainerState())
    val state: StateFlow<CarouselExplainerState> = mutableState

    /**
     * With no replay, an event emitted while nothing collects is dropped; the one-slot buffer lets
     * a single event wait for a slow collector without suspending emit.
     */
    private val mutableEvents = MutableSharedFlow<CarouselExplainerEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<CarouselExplainerEvent> = mutableEvents

    /**
     * Provides the list of carousel pages.
     */
    abstract val pages: List<PT>

    /**
     * Returns the label for the main CTA button.
     */
    abstract fun getCtaLabel(): CarouselCtaLabel

    /**
     * Returns the screen name for analytics tracking.
     */
    abstract fun getScreenName(): String

    /**
     * Delay in milliseconds before auto-advancing to the next page.
     * Default is 3 seconds. Override in subclasses if different behavior is needed.
     */
    protected open val autoAdvanceDelayMillis: Long = 3000L

    private var autoAdvanceJob: Job? = null

    /**
     * Handles user clicking a button on a carousel page.
     */
    open fun onPageButtonClicked(action: CarouselPageButtonAction) {
        // Any page button, including ViewFAQs, stops auto-advance.
        cancelAutoAdvance()
        when (action) {
            CarouselPageButtonAction.ViewDisclosures -> {
                trackViewDisclosuresClicked()
                emitEvent(CarouselExplainerEvent.ShowDisclosuresBottomSheet)
            }
            CarouselPageButtonAction.HowItWorks -> {
                trackHowItWorksClicked()
                emitEvent(CarouselExplainerEvent.ShowHowItWorksBottomSheet)
            }
            CarouselPageButtonAction.ViewFAQs -> {
                // No action for FAQs
            }
        }
    }

    /**
     * The CTA continues and the skip/back controls leave; a manual swipe stops auto-advance for
     * good, and page changes are tracked.
     */
    fun handleInteractionEvent(event: CarouselExplainerEvent.UserInteraction) {
        when (event) {
            CarouselExplainerEvent.UserInteraction.CtaClicked -> {
                cancelAutoAdvance()
                trackGetStartedClicked()
                emitEvent(CarouselExplainerEvent.OnContinue)
            }
            CarouselExplainerEvent.UserInteraction.SkipClicked -> {
                cancelAutoAdvance()
                trackBackClicked()
                emitEvent(CarouselExplainerEvent.OnBack)
            }
            CarouselExplainerEvent.UserInteraction.ManualSwipe -> {
                mutableState.update { it.copy(userHasScrolledCarousel = true) }
                cancelAutoAdvance()
            }
            is CarouselExplainerEvent.UserInteraction.PageChanged -> onCarouselPageChanged(event.page)
        }
    }

    /**
     * Handles carousel page changes.
     */
    open fun onCarouselPageChanged(page: Int) {
        // Captured before the update so the change check below compares old against new.
        val previousPage = mutableState.value.currentCarouselPage

        mutableState.update {
            it.copy(currentCarouselPage = page)
        }

        // Track carousel page change (only if actually changed)
        if (previousPage != page) {
            // For example, an auto change to page 2 is tracked as "carousel_scroll_auto_page_2".
            val interactionType = if (mutableState.value.userHasScrolledCarousel) "manual" else "auto"
            trackingManager.trackElementInteractionWithDefaults(
                elementName = "carousel_scroll_${interactionType}_page_$page",
                screenName = getScreenName()
            )
        }

        // Stop auto-advance if we reached the last page
        if (page >= pages.size - 1) {
            // With an empty page list the bound is -1, so any page stops auto-advance.
            cancelAutoAdvance()
        }
    }

    /**
     * Starts auto-advancing the carousel.
     */
    fun startCarouselAutoAdvance() {
        // Runs at most pages.size - 1 advances, so 4 pages give 3 advances, the first after 3000
        // ms; with 0 or 1 page the loop body never runs.
        autoAdvanceJob = viewModelScope.launch {
            // Auto-advance carousel pages with waits between each
            repeat(pages.size - 1) {
                // Wait at the current page before advancing
                delay(autoAdvanceDelayMillis)

                // State is read after the delay so that a scroll or page change made during the
                // wait is honoured.
                val currentState = mutableState.value

                // Check if user manually scrolled - if so, stop auto-advance
                if (currentState.userHasScrolledCarousel) {
                    // Returning ends the whole job, not just this iteration.
                    return@launch
                }

                // Check if we're on the last page
                if (currentState.currentCarouselPage >= pages.size - 1) {
                    // currentCarouselPage only moves when onCarouselPageChanged is called, so this
                    // catches the UI having reached the end by other means.
                    return@launch
                }

                // User hasn't manually scrolled and we're not on the last page
                // Tell the UI to advance to the next page
                emitEvent(CarouselExplainerEvent.AdvanceCarouselPage)
            }
        }
    }

    /**
     * Cancels the auto-advance job.
     */
    internal fun cancelAutoAdvance() {
        autoAdvanceJob?.cancel()
        // Cleared so later cancels do nothing.
        autoAdvanceJob = null
    }

    /**
     * Tracks when "See full disclosures" is clicked.
     */
    internal open fun trackLegalLinkClicked() {
        // The legal link is recorded as a screen view, not an element interaction.
        trackingManager.trackScreenViewWithDefaults(screenName = getScreenName())
    }

    /**
     * Tracks when get started button is clicked.
     */
    protected open fun trackGetStartedClicked() {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "GetStarted",
            screenName = getScreenName()
        )
    }

    /**
     * Tracks when back button is clicked.
     */
    protected open fun trackBackClicked() {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "Back",
            screenName = getScreenName()
        )
    }

    /**
     * Returns optional secondary label (e.g., disclosures) for cards that show it.
     */
    open fun getSecondaryLabel(): String? = null

    internal fun emitEvent(event: CarouselExplainerEvent) {
        // Launched so callers need not suspend.
        viewModelScope.launch {
            mutableEvents.emit(event)
        }
    }

    protected open fun trackViewDisclosuresClicked() {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "ViewDisclosures",
            screenName = getScreenName()
        )
    }

    protected open fun trackHowItWorksClicked() {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "HowItWorks",
            screenName = getScreenName()
        )
    }

    companion object
}
