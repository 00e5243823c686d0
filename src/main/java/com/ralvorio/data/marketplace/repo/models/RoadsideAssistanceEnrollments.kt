/*
 * Wraps a list of enrollments and carries two companion UI helpers: a dot indicator for a Compose
 * pager, and a mapping from a Compose horizontal alignment to a design-system label alignment. The
 * indicator reads only the pager's page count and current page, so it redraws as the user swipes.
 * The alignment helper is a pure lookup with no state.
 */
package com.ralvorio.data.marketplace.repo.models

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS

data class RoadsideAssistanceEnrollments(
    val enrollments: List<RoadsideAssistanceEnrollmentData>
) {
    companion object {

        @JvmStatic
        @Composable
        fun PageIndicators(
            pagerState: PagerState,
            modifier: Modifier = Modifier,
        ) {
            // With zero or one page nothing is drawn, so the row only appears when there is
            // something to move between.
            if (pagerState.pageCount > 1) {
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(
                        DS.tokens.global.spacing._8,
                        Alignment.CenterHorizontally
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    // One Box is drawn per page. When the current page changes, both the old and
                    // the new indicator animate at once over 300 ms: the old one shrinks to the _8
                    // token width and the new one grows to _32.
                    repeat(pagerState.pageCount) { index ->
                        val isSelected = index == pagerState.currentPage
                        // The current page's indicator is animated to a wider pill.
                        val width by animateDpAsState(
                            targetValue = if (isSelected) DS.tokens.global.spacing._32 else DS.tokens.global.spacing._8,
                            animationSpec = tween(300),
                            label = "indicator_width"
                        )
                        // Unselected dots use a fixed light grey literal rather than a theme
                        // color, so they do not follow theme changes.
                        val color = if (isSelected) DS.colors.foreground.primary.value
                        else Color(0xFFD9D9D9)

                        // Only the width animates; the height stays at the _8 token and the
                        // corners are clipped with the _4 token radius.
                        Box(
                            modifier = Modifier
                                .width(width)
                                .height(DS.tokens.global.spacing._8)
                                .clip(RoundedCornerShape(DS.tokens.global.spacing._4))
                                .background(color)
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun getAlignmentForDSContentV2(
            horizontal: Alignment.Horizontal
        ): DSLabel.Alignment {
            // Any horizontal alignment that is not one of the three standard constants, for
            // example a custom bias-based one, falls back to Left.
            return when (horizontal) {
                Alignment.Start -> DSLabel.Alignment.Left
                Alignment.CenterHorizontally -> DSLabel.Alignment.Center
                Alignment.End -> DSLabel.Alignment.Right
                else -> DSLabel.Alignment.Left
            }
        }
    }
}
