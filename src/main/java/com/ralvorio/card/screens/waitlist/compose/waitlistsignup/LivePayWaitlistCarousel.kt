package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import com.ralvorio.card.screens.waitlist.events.CarouselEvent
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import com.ralvorio.onboarding.card.shared.carousel.compose.renderPage
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

/**
 * The sign-up carousel's pages, one to four; the first page's button opens how it works.
 */
@Composable
fun CarouselContent(state: PagerState, onEvent: (LivePayWaitlistInteractionEvent) -> Unit) {
    HorizontalPager(state = state, modifier = Modifier.fillMaxSize()) { page ->
        renderPage(state, page) {
            when (page) {
                0 -> WaitlistSignUpCarouselPageOne { onEvent(LivePayWaitlistInteractionEvent.OnHowItWorksPressed) }
                1 -> WaitlistSignUpCarouselPageTwo()
                2 -> WaitlistSignUpCarouselPageThree()
                else -> WaitlistSignUpCarouselPageFour()
            }
        }
    }
}

/**
 * Moves the pager one page on each AdvanceCarouselPage of events (none past the last page),
 * with onAdvance before the scroll and onComplete once it has settled.
 */
@Composable
fun HandleAutoAdvance(
    state: PagerState,
    events: SharedFlow<CarouselEvent>,
    onAdvance: () -> Unit,
    onComplete: () -> Unit,
) {
    val currentOnAdvance by rememberUpdatedState(onAdvance)
    val currentOnComplete by rememberUpdatedState(onComplete)
    LaunchedEffect(state) {
        events.collect { event ->
            val nextPage = state.currentPage + 1
            if (event == CarouselEvent.AdvanceCarouselPage && nextPage < state.pageCount) {
                currentOnAdvance()
                withFrameNanos { }
                state.animateScrollToPage(nextPage)
                snapshotFlow { state.isScrollInProgress }.first { !it }
                currentOnComplete()
            }
        }
    }
}
