/*
 * Draws an animated loading skeleton for an activity list out of rounded bars and circles filled
 * with a moving gradient. ActivityShimmerView builds two brushes from the theme's shimmer colours.
 * It then stacks a group of two-bar rows (ShimmerSections) above three avatar-style rows
 * (ShimmerRows), with an empty padded Box between them. Each brush creates its own infinite
 * transition, and every shape clips before applying alpha and background, so the gradient only
 * fills the rounded outline.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.theme.ColorWhite
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Composable
internal fun ActivityShimmerView(modifier: Modifier = Modifier) {
    // Alpha runs 0.9, then 0.4, then 0.9, so the lighter band sits in the middle of the gradient
    // and both ends match.
    val brush = createShimmerBrush(
        listOf(
            RalvorioTheme.colors.shimmerBase.copy(alpha = 0.9f),
            RalvorioTheme.colors.shimmerBase.copy(alpha = 0.4f),
            RalvorioTheme.colors.shimmerBase.copy(alpha = 0.9f)
        )
    )
    // Same alpha pattern on the divider colour; it is passed as the secondary brush for the
    // fainter bars.
    val softerBrush = createShimmerBrush(
        listOf(
            RalvorioTheme.colors.shimmerDivider.copy(alpha = 0.9f),
            RalvorioTheme.colors.shimmerDivider.copy(alpha = 0.4f),
            RalvorioTheme.colors.shimmerDivider.copy(alpha = 0.9f)
        )
    )
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorWhite)
            .padding(horizontal = RalvorioTheme.dimensions.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShimmerSections(brush, softerBrush)
        // This Box has no content, so its height comes only from the vertical padding. It chains
        // onto the caller's modifier rather than a fresh Modifier, so whatever the caller passed
        // applies here as well.
        Box(modifier = modifier.padding(vertical = RalvorioTheme.dimensions.sectionSpacing))
        ShimmerRows(brush, softerBrush)
    }
}

@Composable
private fun ShimmerRows(brush: Brush, softerBrush: Brush) {
    // The row count is fixed at three and does not depend on any data.
    repeat(3) {
        Row(
            modifier = Modifier
                .padding(horizontal = RalvorioTheme.dimensions.contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 40dp square with a 40dp corner radius renders as a circle, because the radius is
            // clamped to half the side.
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .width(40.dp)
                    .clip(RoundedCornerShape(40.dp))
                    .alpha(0.5f)
                    .background(brush)
            )
            // weight(1f) gives this column all the width left after the circle. The two bars
            // inside take 50% and 35% of that width and are centred.
            Column(
                modifier = Modifier
                    .padding(horizontal = RalvorioTheme.dimensions.itemSpacing)
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .fillMaxWidth(fraction = 0.5f)
                        .alpha(0.5f)
                        .background(brush)
                )
                Box(
                    modifier = Modifier
                        .padding(vertical = RalvorioTheme.dimensions.itemSpacing)
                        .height(24.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .fillMaxWidth(fraction = 0.35f)
                        .alpha(0.5f)
                        .background(softerBrush)
                )
            }
        }
    }
}

@Composable
private fun ShimmerSections(brush: Brush, softerBrush: Brush) {
    // The first row uses the stronger brush and contentPadding above and below. The three rows
    // after it use softerBrush and the smaller paddings.
    ShimmerListRow(
        modifier = Modifier.padding(
            top = RalvorioTheme.dimensions.contentPadding,
            bottom = RalvorioTheme.dimensions.contentPadding
        ),
        brush = brush
    )
    repeat(3) {
        ShimmerListRow(
            modifier = Modifier.padding(
                top = RalvorioTheme.dimensions.paddingSmall,
                bottom = RalvorioTheme.dimensions.paddingMedium
            ),
            brush = softerBrush
        )
    }
}

@Composable
private fun ShimmerListRow(modifier: Modifier, brush: Brush) {
    // This padding is added on top of the caller's padding. For example, a repeated row ends up
    // with paddingSmall plus paddingMedium above it.
    Row(
        modifier = modifier
            .padding(vertical = RalvorioTheme.dimensions.paddingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .height(24.dp)
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth(fraction = 0.5f)
                .alpha(0.5f)
                .background(brush)
        )
        // This weighted empty Box is measured after the fixed-width bars and absorbs the leftover
        // width, which pushes the second bar to the row's end.
        Box(
            modifier = Modifier.weight(1f)
        )
        Box(
            modifier = Modifier
                .height(24.dp)
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth(fraction = 0.5f)
                .alpha(0.5f)
                .background(brush)
        )
    }
}

// Gradient whose end point keeps moving diagonally, giving the shimmer sweep.
@Composable
private fun createShimmerBrush(colors: List<Color>): Brush {
    // The value runs linearly from 0 to 1000 over 1200 ms and then jumps back to 0 because of
    // Restart. For example, at 600 ms it is 500.
    val translateAnimation = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // The start stays at (10,10) while the end slides along the diagonal, for example to (500,500)
    // at mid-cycle. Reading value here recomposes the caller on every animation frame.
    return Brush.linearGradient(
        colors = colors,
        start = Offset(10f, 10f),
        end = Offset(translateAnimation.value, translateAnimation.value)
    )
}
