package com.ralvorio.ddupgrade.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Background for the sticky button when it is visible.
 */
@Composable
fun DDUpgradeStickyBackground(modifier: Modifier) {
    Spacer(modifier
        .fillMaxWidth()
        .height(24.dp)
        .background(Brush
            .verticalGradient(listOf(Color.Transparent, Color.DarkGray.copy(alpha = 0.3f)))))
}

/**
 * Sticky button component
 *
 * @param mainContent Main content shown above the sticky content
 * @param stickyContent Content to be sticky button content
 * @param threshold Threshold of scroll till the remaining for the button to become visible
 * @param topPadding Horizontal padding of sticky button content
 * @param scrollable If mainContent is scrollable or not
 * @param showDivider Show divider between mainContent and stickyContent
 * @param enabled Enable/Disable sticky button
 */
@Composable
fun DDUpgradeStickyComponent(
    mainContent: @Composable () -> Unit,
    stickyContent: @Composable () -> Unit,
    topPadding: Float = 24f,
    scrollable: Boolean = true,
    showDivider: Boolean = true,
    threshold: Float = 24f,
    enabled: Boolean = true,
) {
    val density = LocalDensity.current
    // Scroll offsets are in pixels, so the dp threshold is converted first; at density 2.0, 24 dp
    // gives 48 px.
    val thresholdPx = with(density) { threshold.dp.toPx() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val stickyVisible = remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()

        // Keyed on every input so that the size callback below is rebuilt whenever the predicate
        // is replaced.
        val predicate: () -> Boolean = remember(enabled, scrollState, thresholdPx) {
            ScrollThresholdPredicate(enabled, scrollState, thresholdPx)
        }

        // When not scrollable, the scroll state is never attached, so scroll-based checks see no
        // user scrolling.
        val modifier = if (scrollable) {
            Modifier.verticalScroll(scrollState)
        } else {
            Modifier
        }
        // Weight 1 gives the main area all height left after the sticky column, which keeps that
        // column pinned to the bottom.
        Box(
            modifier = Modifier.weight(weight = 1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Re-evaluates visibility each time the content's measured size changes; mode 0 writes
            // the predicate's result into stickyVisible.
            Box(
                modifier = modifier.onSizeChanged(onSizeChanged = remember(predicate) { StickyStateCallback(predicate, stickyVisible, 0) }),
                contentAlignment = Alignment.TopStart,
            ) {
                mainContent()
            }
            if (stickyVisible.value) {
                // Drawn after the content inside the same Box, so the gradient sits over its
                // bottom edge.
                DDUpgradeStickyBackground(modifier = Modifier.align(alignment = Alignment.BottomCenter))
            }
            // Re-checks when the scroll position or the scrollable range changes.
            LaunchedEffect(scrollState.maxValue, scrollState.value) {
                val predicate2 = predicate.invoke()
                stickyVisible.value = predicate2
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (showDivider) {
                DDUpgradeStickyDivider()
            }
            // topPadding is applied as horizontal padding despite its name.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = topPadding.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                stickyContent()
            }
        }
    }
}

@Composable
fun DDUpgradeStickyDivider(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .background(color = Color.Black.copy(alpha = 0.08f))
            .height(1.dp)
            .fillMaxWidth(),
    )
}
