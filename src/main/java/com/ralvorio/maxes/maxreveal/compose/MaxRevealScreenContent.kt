/*
 * Runs a one-way reveal sequence for the max-reveal screen, driven by a chain of boolean flags. A
 * launch effect shows the body and title icon, and taps are enabled one second later. A tap hides
 * the body and starts the likes outro animation. Each Lottie completion callback raises the next
 * flag: the outro leads to the progress animation, which reports onAmountRevealed, then to the
 * checkmark and then to the carousel. When the carousel finishes, it reports onFinalStepReached
 * and the continue button appears 1.2 seconds later.
 */
package com.ralvorio.maxes.maxreveal.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.ProgressHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.R
import com.ralvorio.maxes.maxreveal.MaxRevealViewState
import com.ralvorio.ui.util.SetStatusBarColor
import kotlinx.coroutines.delay

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Content(
    state: MaxRevealViewState.Content,
    onAppear: () -> Unit,
    onAmountRevealed: () -> Unit,
    onFinalStepReached: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    val backgroundColor = DS.colors.semantic.background.primary.resolve()
    SetStatusBarColor(backgroundColor)

    // Most flags only move from false to true. done and amountRevealed are cleared when their own
    // animation ends, and startCardRevealAnimation is cleared once the carousel has finished.
    var isContentVisible by remember { mutableStateOf(false) }
    var isTapEnabled by remember { mutableStateOf(false) }
    var startCardRevealAnimation by remember { mutableStateOf(false) }
    var showContinueButton by remember { mutableStateOf(false) }
    var showCarousel1 by remember { mutableStateOf(false) }
    var startAnimation by remember { mutableStateOf(false) }
    var done by remember { mutableStateOf(false) }
    var amountRevealed by remember { mutableStateOf(false) }
    var ready by remember { mutableStateOf(false) }
    var outroDone by remember { mutableStateOf(false) }
    var startCompletionAnimation by remember { mutableStateOf(false) }

    val animationModifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 80.dp)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
            .background(backgroundColor)
            .pointerInput(Unit) {
                // Taps only start the reveal once the intro has settled
                detectTapGestures(onTap = {
                    if (isTapEnabled) {
                        // startAnimation is never reset, and its effect is keyed on this value.
                        // Any later tap therefore re-sets the same value and does not restart the
                        // sequence.
                        startAnimation = true
                    }
                })
            },
        contentAlignment = Alignment.TopCenter,
    ) {
        AnimatedTitleIcon(visible = startCardRevealAnimation)

        MaxRevealBody(
            visible = isContentVisible,
            stringResources = state.stringResources,
        )

        LottieAnimation(
            visible = done,
            animationRes = R.raw.max_reveal_likes_outro,
            modifier = animationModifier,
            animationSpeed = state.animationSpeed
        ) {
            // Both flags change in the same callback, so the outro is swapped for the progress
            // animation rather than shown alongside it.
            done = false
            amountRevealed = true
        }

        // The Spacer and the cover Box share this height. Carousel items start below the animation
        // area, and the cover masks them as they scroll into it.
        val completionAnim1Size = 400.dp
        LottieAnimation(
            visible = amountRevealed,
            animationRes = state.progressLottie,
            modifier = animationModifier,
            animationSpeed = state.animationSpeed
        ) {
            // onAmountRevealed is called only after the progress animation has played to its end.
            // The checkmark stage starts right after that call.
            amountRevealed = false
            onAmountRevealed()
            ready = true
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(completionAnim1Size))

            CarouselGroup(
                delayBetweenItemsMillis = state.slideDurationInMillis,
                visible = showCarousel1,
                stringResources = state.stringResources,
                modifier = Modifier.fillMaxWidth(),
                onFinished = {
                    onFinalStepReached()
                    startCompletionAnimation = true
                }
            )
            Spacer(modifier = Modifier.height(100.dp))
        }

        // This Box is declared after the Column, so it draws on top of the scrolling carousel. Its
        // background colour hides the carousel items that scroll up under the animation area.
        if (showCarousel1) {
            Box(
                modifier = Modifier
                    .height(completionAnim1Size)
                    .fillMaxWidth()
                    .background(backgroundColor)
            )
        }

        LottieAnimation(
            visible = ready,
            animationRes = state.progressCheckmarkLottie,
            modifier = animationModifier,
            animationSpeed = state.animationSpeed
        ) {
            // ready is never cleared, so the checkmark stays composed while the carousel and
            // continue button appear.
            outroDone = true
        }

        ContinueButton(
            visible = showContinueButton,
            onClick = onContinueClicked,
            stringResources = state.stringResources,
        )

        if (isContentVisible) {
            state.progress?.let {
                ProgressHeader(
                    progress = it.current / 100f,
                    maxProgress = it.total / 100f,
                    enabled = it.animated,
                )
            }
        }
    }

    // The Unit key makes this effect run once per entry into the composition. onAppear fires
    // before the body and icon flags are raised.
    LaunchedEffect(Unit) {
        onAppear()
        isContentVisible = true
        startCardRevealAnimation = true
    }

    LaunchedEffect(startCardRevealAnimation) {
        if (startCardRevealAnimation) {
            // This delay keeps taps ignored until the intro has been showing for one second.
            delay(1000)
            isTapEnabled = true
        }
    }

    LaunchedEffect(startAnimation) {
        // Measured from the tap, the body is hidden at 0 ms, taps are disabled at 300 ms and the
        // outro starts at about 550 ms. Taps in the first 300 ms still reach the handler but are
        // no-ops.
        if (startAnimation) {
            isContentVisible = false
            delay(300)
            isTapEnabled = false
            delay(250)
            done = true
        }
    }

    LaunchedEffect(outroDone) {
        if (outroDone) {
            // outroDone only ever becomes true, so the carousel is shown once.
            showCarousel1 = true
        }
    }

    LaunchedEffect(startCompletionAnimation) {
        if (startCompletionAnimation) {
            // Clearing this flag hides the title icon. Because it is also the key of the
            // tap-enabling effect, that effect restarts, but it does nothing while the flag is
            // false.
            startCardRevealAnimation = false
            delay(1200)
            showContinueButton = true
        }
    }
}
