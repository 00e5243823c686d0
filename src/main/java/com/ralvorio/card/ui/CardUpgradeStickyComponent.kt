/*
 * Lays out card upgrade screens as a scrolling content area followed by a footer, with a thin
 * divider drawn above the footer. CardUpgradeStickyComponent always pins the footer below the
 * scroll area. CardUpgradeStickyContent chooses by state: Fixed puts the footer inside the
 * scrolled column after the content and tracks its position, Sticky pins it below the scroll area,
 * and any other value shows no footer. CardUpgradeStickyComponentV2 records the footer's window
 * coordinates on each layout and, when tracking, calls onStuck once each time the footer comes
 * into view.
 */
package com.ralvorio.card.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun CardUpgradeStickyComponent(
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weighted box gets only the height left after the unweighted footer box is measured,
        // so the footer stays at the bottom while the content scrolls.
        Box(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart,
        ) { content() }

        Box(contentAlignment = Alignment.BottomCenter) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                StickyDivider()
                Column(
                    modifier =
                        Modifier.fillMaxWidth().padding(horizontal = 24.dp).semantics {
                            isTraversalGroup = false
                        }
                ) {
                    footer()
                }
            }
        }
    }
}

@Composable
fun CardUpgradeStickyContent(
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    state: StickyContentState?,
    onStuck: () -> Unit,
) {
    // The scroll state is created here so that the footer component can restart its visibility
    // check whenever the scroll position changes.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.weight(1f).verticalScroll(scrollState),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                content()
                // In the Fixed state the footer scrolls with the content, and its position is
                // checked so that onStuck can fire.
                if (state == StickyContentState.Fixed) {
                    CardUpgradeStickyComponentV2(
                        sticky = true,
                        scrollState = scrollState,
                        content = footer,
                        onStuck = onStuck,
                    )
                }
            }
        }
        // In the Sticky state the footer sits outside the scroll box and is not tracked, so the
        // default no-op onStuck is used.
        if (state == StickyContentState.Sticky) {
            CardUpgradeStickyComponentV2(
                sticky = false,
                scrollState = scrollState,
                content = footer,
            )
        }
    }
}

@Composable
fun CardUpgradeStickyComponentV2(
    sticky: Boolean,
    scrollState: ScrollState,
    content: (@Composable () -> Unit)?,
    onStuck: () -> Unit = {},
) {
    // With a null footer nothing is drawn and no state is remembered.
    if (content == null) return

    var isButtonSticky by remember { mutableStateOf(false) }
    var buttonCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val density = LocalDensity.current
    // The screen height is converted to pixels because positionInWindow reports pixel values.
    val screenHeightPx = with(density) { screenHeight.dp.toPx() }
    // Lowest visible point of the screen above the system bars
    val triggerThreshold = screenHeightPx - WindowInsets.systemBars.getBottom(density)

    if (sticky) {
        // Any change to these keys cancels the running effect and starts a new one, so the 200 ms
        // delay means only a check made after the values have settled runs to the end.
        LaunchedEffect(
            buttonCoordinates,
            triggerThreshold,
            scrollState.value,
            onStuck,
        ) {
            delay(200)
            val currentCoords = buttonCoordinates ?: return@LaunchedEffect
            val topY = currentCoords.positionInWindow().y
            val bottomY = topY + currentCoords.size.height
            // The footer counts as visible when any part lies between the window top and the
            // threshold; for example, with a threshold of 2000 px, a top of 1900 px and a height
            // of 150 px, the bottom is 2050 px, so the footer is visible, while a top of 2100 px
            // is not.
            val isSticky = bottomY >= 0f && topY <= triggerThreshold

            // onStuck fires only when the footer turns from not visible to visible; if it scrolls
            // out and back in, onStuck fires again.
            if (isSticky != isButtonSticky) {
                isButtonSticky = isSticky
                if (isSticky) onStuck()
            }
        }
    }

    Box(
        modifier =
            Modifier.onGloballyPositioned { coordinates -> buttonCoordinates = coordinates }
                .testTag("CARD_TERMS_AND_CONDITIONS_STICKY_BUTTON"),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            StickyDivider()
            Column(
                modifier =
                    Modifier.fillMaxWidth().padding(horizontal = 24.dp).semantics {
                        isTraversalGroup = false
                    }
            ) {
                content()
            }
        }
    }
}

/**
 * Draws a full-width 1 dp line in black at 8% opacity.
 */
@Composable
fun StickyDivider(modifier: Modifier = Modifier) {
    Box(
        modifier
            .background(Color.Black.copy(alpha = 0.08f), RectangleShape)
            .height(1.dp)
            .fillMaxWidth()
    )
}
