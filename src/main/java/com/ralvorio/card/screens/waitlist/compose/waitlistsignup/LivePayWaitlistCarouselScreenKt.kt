/*
 * Shows a four-page waitlist carousel with a progress bar, a Continue button and a close button,
 * and turns pager activity into callback events. The main composable owns the PagerState and a
 * flag that marks click-driven scrolling, and passes both to three effect helpers. One helper
 * reports settled page changes. One reports a user scroll while the countdown is on. One scrolls
 * to pages that arrive on the click flow, setting the flag for the length of each animation so
 * those scrolls are not reported as manual.
 */
@file:JvmName("LivePayWaitlistCarouselScreenKt")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.unit.dp
import com.ralvorio.card.screens.waitlist.events.CarouselInteractionEvent
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
internal fun LivePayWaitlistCarouselScreen(
    shouldCountdownAutoAdvance: Boolean,
    onEvent: (CarouselInteractionEvent) -> Unit,
    onOptOut: (LivePayWaitlistInteractionEvent) -> Unit,
    pageClickEvents: SharedFlow<Int>,
    currentPageProvider: () -> Int,
) {
    // rememberUpdatedState lets the long-lived effect lambdas call the newest onEvent without
    // restarting their effects.
    val currentOnEvent by rememberUpdatedState(onEvent)
    // Kept as a State and read through value at click time, so the close button always calls the
    // latest onOptOut.
    val currentOnOptOut = rememberUpdatedState(onOptOut)

    // Get slides from registry
    val slides = remember {
        LivePayWaitlistSlideRegistry.getDefaultSlides()
    }

    // The page count is a constant four, while the progress bar's total comes from the slides
    // list.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { 4 },
    )

    // This is true from a page click until its scroll animation ends. Because DetectManualScroll
    // uses it as a key, each change restarts that effect.
    var userHasManuallyScrolled by remember { mutableStateOf(false) }

    // Track page changes
    TrackPageChanges(
        state = pagerState,
        isAutoCountdownEnabled = shouldCountdownAutoAdvance,
        onPageChanged = { currentPage, _ ->
            currentOnEvent(CarouselInteractionEvent.OnCarouselPageChanged(currentPage))
        },
    )

    // Detect user manual scrolling
    DetectManualScroll(
        state = pagerState,
        isAutoCountdownEnabled = shouldCountdownAutoAdvance,
        userHasManuallyScrolled = userHasManuallyScrolled,
        onUserScrolled = {
            currentOnEvent(CarouselInteractionEvent.OnCarouselManuallyScrolled)
        },
    )

    // Handle auto-advance countdown
    HandleAutoAdvance(
        state = pagerState,
        pageClickEvents = pageClickEvents,
        onUserInteraction = { userHasManuallyScrolled = true },
        onInteractionFinished = { userHasManuallyScrolled = false },
    )

    // The progress bar takes a one-based index, so page 0 shows as 1 of slides.size.
    FusedBaseScreen(
        header = {
            Showcase()
        },
        contentHorizontalPadding = 0.dp,
        content = {
            LivePayProgressBar(
                currentSlide = pagerState.currentPage + 1,
                totalSlides = slides.size,
            )

            Content(
                pagerState = pagerState,
                pages = slides,
                shouldCountdownAutoAdvance = shouldCountdownAutoAdvance,
            )

            StickyButton(onEvent = currentOnEvent)
        },
        closeButton = CloseButtonConfig(
            onCloseButtonClick = {
                currentOnOptOut.value(LivePayWaitlistInteractionEvent.OnBackPressed)
            },
            closeButtonVisibility = true
        )

    )
}

@OptIn(FlowPreview::class)
@Composable
private fun TrackPageChanges(
    state: PagerState,
    isAutoCountdownEnabled: Boolean,
    onPageChanged: (Int, Boolean) -> Unit,
) {
    // The effect is keyed only on state, so the debounce length is fixed when it launches. With
    // the countdown off, a page must stay put for 300 ms before it is reported, so quick swipes
    // through 1, 2 and 3 report only 3.
    LaunchedEffect(
        key1 = state,
        block = {
            snapshotFlow { state.currentPage }
                .distinctUntilChanged()
                .debounce(if (isAutoCountdownEnabled) 0L else 300L)
                .collect { page ->
                    onPageChanged(page, isAutoCountdownEnabled)
                }
        },
    )
}

@Composable
internal fun DetectManualScroll(
    state: PagerState,
    isAutoCountdownEnabled: Boolean,
    userHasManuallyScrolled: Boolean,
    onUserScrolled: () -> Unit,
) {
    // snapshotFlow emits the current value first, so a restart during a scroll can report that
    // scroll again.
    LaunchedEffect(
        key1 = state,
        key2 = isAutoCountdownEnabled,
        key3 = userHasManuallyScrolled,
    ) {
        snapshotFlow { state.isScrollInProgress }
            .collect { isScrolling ->
                if (isAutoCountdownEnabled && isScrolling && !userHasManuallyScrolled) {
                    onUserScrolled()
                }
            }
    }
}

@Composable
private fun HandleAutoAdvance(
    state: PagerState,
    pageClickEvents: SharedFlow<Int>,
    onUserInteraction: () -> Unit,
    onInteractionFinished: () -> Unit,
) {
    LaunchedEffect(state) {
        // The flag is set at once, and the scroll runs in a child coroutine so that later clicks
        // are still collected while it animates.
        pageClickEvents.collect { page ->
            onUserInteraction()
            launch {
                // Wait for the next frame before scrolling
                withFrameMillis { }
                state.animateScrollToPage(page)
                // This suspends until the scroll stops, then clears the flag.
                snapshotFlow { state.isScrollInProgress }.first { !it }
                onInteractionFinished()
            }
        }
    }
}

@Composable
private fun StickyButton(
    onEvent: (CarouselInteractionEvent) -> Unit,
) {
    // The click sends the same event whatever page is showing.
    Button(
        onClick = { onEvent(CarouselInteractionEvent.OnCarouselButtonClicked) },
    ) {
        Text(text = "Continue")
    }
}
