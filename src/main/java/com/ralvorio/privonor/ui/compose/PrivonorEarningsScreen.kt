/*
 * Builds the earnings screen from a PrivonorState.Earnings snapshot and sends every interaction
 * outward through onEvent, holding no state of its own beyond scroll position. The Scaffold places
 * the footer in its bottom bar and hands the measured insets to the body as innerPadding. The
 * body's scroll state is shared with a derived flag that decides whether the fade overlay is
 * drawn. The modal is emitted after the Scaffold, so it is laid out above it.
 */
package com.ralvorio.privonor.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.privonor.ui.PrivonorInteractionEvent
import com.ralvorio.privonor.ui.PrivonorState
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreModal

/**
 * Full-screen Privonor Earnings composable.
 *
 * Renders `PrivonorHeader`, `PrivonorEarningsContent`, a sticky footer
 * with the CTA button, and the learn-more modal.
 */
@Composable
internal fun PrivonorEarningsScreen(
    state: PrivonorState.Earnings,
    onEvent: (PrivonorInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The footer's button is enabled only when isTysEnrolled is true, and the bottom bar's height
    // reaches the body through innerPadding.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            PrivonorEarningsFooter(
                earningsCta = state.earningsCta,
                tysButtonText = state.tysButtonText,
                disclaimerText = state.disclaimerText,
                enabled = state.isTysEnrolled,
                onEvent = onEvent
            )
        }
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize()) {
            // Track scroll for bottom gradient visibility
            val scrollState = rememberScrollState()
            // Wrapping in remember and derivedStateOf means the screen recomposes only when the
            // boolean flips, not on every scrolled pixel.
            val showBottomGradient by remember {
                derivedStateOf {
                    // Show gradient when content can scroll further (not at bottom)
                    scrollState.canScrollForward
                }
            }

            // The padding goes on this inner Box so scrolled content stops above the footer
            // instead of running under it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // This uses the same scrollState that the gradient flag reads, so the two stay in
                // step.
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                ) {
                    PrivonorHeader(state = null, onEvent = onEvent)

                    // The state's subtitleLine2 is passed as the footnote parameter, not as a
                    // second subtitle.
                    PrivonorEarningsContent(
                        title = state.title,
                        subtitleLine1 = state.subtitleLine1,
                        footnote = state.subtitleLine2,
                        bonusBannerState = state.bannerState
                    )
                }
            }

            // Bottom gradient overlay to indicate scrollable content
            if (showBottomGradient) {
                // The outer Box is not padded, so the bottom inset from innerPadding lifts this
                // 24dp strip to sit just above the footer.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = innerPadding.calculateBottomPadding())
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Black.copy(alpha = 0.1f))
                            )
                        )
                )
            }
        }
    }

    // Learn more modal overlay
    PrivonorLearnMoreModal(
        onEvent = onEvent,
        model = state.learnModeModel,
    )
}
