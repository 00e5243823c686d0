/*
 * Builds a full-screen column that starts below the status bar on the design system's primary
 * background, with a scrolling content area above a padded footer that stays in place.
 */
package com.ralvorio.savingsv2.explainer.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * Column measures the unweighted footer before the weighted content box, so a taller footer leaves
 * less height for the scroll area.
 */
@Composable
fun ScreenContainer(
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .background(DS.colors.background.primary.resolve(), shape = RectangleShape),
    ) {
        // Scrollable content takes the remaining height above the footer
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            content()
        }
        // The footer gets the same space24 inset at start, end and bottom, and no top padding, so
        // it sits directly under the scroll area.
        Box(
            modifier =
                Modifier.padding(
                    start = Global.Spacing.space24,
                    top = 0.dp,
                    end = Global.Spacing.space24,
                    bottom = Global.Spacing.space24,
                ),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The footer sits outside the scrolling box, so it stays visible whatever the scroll
            // position.
            footer()
        }
    }
}
