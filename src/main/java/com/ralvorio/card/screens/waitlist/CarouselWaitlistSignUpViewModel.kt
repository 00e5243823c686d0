/*
 * Drives the waitlist sign-up carousel by keeping the current page and a manual-scroll flag in a
 * state flow, and by reporting real page changes to the tracker. startCarouselAutoAdvance runs a
 * timed loop that emits advance events on a shared flow. Page changes reported to
 * handleInteractionEvent update the state that the loop reads. Auto-advance ends after its ticks
 * run out, on a manual scroll, or once page 3 is reached.
 */
package com.ralvorio.card.screens.waitlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.waitlist.events.CarouselEvent
import com.ralvorio.card.screens.waitlist.events.CarouselInteractionEvent
import com.ralvorio.card.screens.waitlist.states.CarouselWaitlistState
import com.ralvorio.card.screens.waitlist.trackers.WaitlistSignUpTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CarouselWaitlistSignUpViewModel(
    private val tracker: WaitlistSignUpTracker
) : ViewModel() {

    companion object {
        private const val AUTO_ADVANCE_TOTAL_AUTO_ADVANCES = 3
        /**
         * Three ticks of 3 s each, so at most three advance events are emitted in about 9 s.
         */
        private const val AUTO_ADVANCE_INTERVAL_MS = 3_000L
    }

    private val _uiState = MutableStateFlow(CarouselWaitlistState())
    val uiState: StateFlow<CarouselWaitlistState> = _uiState

    /**
     * Events are not replayed; a buffer of one lets tryEmit hand an event to an active collector.
     */
    private val _events = MutableSharedFlow<CarouselEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<CarouselEvent> = _events

    fun handleInteractionEvent(event: CarouselInteractionEvent) {
        when (event) {
            is CarouselInteractionEvent.OnCarouselPageChanged -> {
                val newPage = event.page
                val currentPage = _uiState.value.currentCarouselPage

                // The old page was read before this update, so only an actual change is tracked.
                _uiState.update { it.copy(currentCarouselPage = newPage) }

                if (currentPage != newPage) {
                    tracker.trackInteraction(
                        "carousel scrolled",
                        "pageName" to tracker.getPageName(newPage),
                        "scrollType" to tracker.getScrollType(
                            _uiState.value.userHasScrolledCarousel
                        )
                    )
                }

                // Stops at page index 3 or above, the same limit the loop checks.
                if (newPage >= 3) {
                    stopCarouselAutoAdvance()
                }
            }

            CarouselInteractionEvent.OnCarouselManuallyScrolled -> {
                _uiState.update { it.copy(userHasScrolledCarousel = true) }
                stopCarouselAutoAdvance()
            }
        }
    }


    /**
     * Cancels the loop and clears the reference; with no job running it does nothing.
     */
    private fun stopCarouselAutoAdvance() {
        carouselAutoAdvanceJob?.cancel()
        carouselAutoAdvanceJob = null
    }

    private var carouselAutoAdvanceJob: Job? = null

    internal fun startCarouselAutoAdvance() {
        carouselAutoAdvanceJob = viewModelScope.launch {
            repeat(AUTO_ADVANCE_TOTAL_AUTO_ADVANCES) {
                delay(AUTO_ADVANCE_INTERVAL_MS)
                val state = _uiState.value

                // The state is read again on each tick, so a manual scroll or reaching page 3 ends
                // the loop even if stop was never called.
                if (!state.userHasScrolledCarousel &&
                    state.currentCarouselPage < 3) {
                    // tryEmit does not suspend; the event is dropped when no collector takes it
                    // and the buffer slot is full.
                    _events.tryEmit(CarouselEvent.AdvanceCarouselPage)
                } else {
                    return@launch
                }
            }
        }
    }
}
