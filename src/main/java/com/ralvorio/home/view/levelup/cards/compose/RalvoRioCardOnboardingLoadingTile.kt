/*
 * Draws a flat, full-width placeholder card holding three stacked shimmering shapes.
 * LoadingTileShimmerBars owns a single infinite transition, and its animated offset is passed to
 * every ShimmerBar, so all highlight bands move in step. Each ShimmerBar paints a translucent base
 * and then a gradient band positioned by that offset. The band sweeps from -250 to 250 in 800 ms,
 * linearly, and then restarts.
 */
package com.ralvorio.home.view.levelup.cards.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.style.global.Global

@Composable
internal fun RalvoRioCardOnboardingLoadingTile() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(DS.tokens.global.spacing.small),
        backgroundColor = DS.colors.background.primary.resolve(),
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier.padding(horizontal = DS.tokens.global.spacing.space24),
            contentAlignment = Alignment.TopCenter,
        ) {
            LoadingTileShimmerBars()
        }
    }
}

@Composable
internal fun LoadingTileShimmerBars() {
    // Both colors are translucent white, so the bars tint whatever background color the card
    // resolves to.
    val startColor = Color.White.copy(alpha = 0.3f)
    val endColor = Color.White.copy(alpha = 0.9f)

    // One remembered transition for all bars keeps them in phase across recompositions.
    val infiniteTransition = rememberInfiniteTransition()
    // Gives the band's left edge in pixels. With Restart it runs left to right and then jumps
    // back: for example, at 400 ms it is 0, and after 800 ms it snaps back to -250.
    val translateX by infiniteTransition.animateFloat(
        initialValue = -250f,
        targetValue = 250f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 800,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
    )
    // Shared by the first two bars; the third uses CircleShape, which on an 81 by 36 dp box gives
    // a pill.
    val shape = RoundedCornerShape(Global.BorderRadius.medium)

    Column(
        modifier = Modifier.padding(vertical = DS.tokens.global.spacing.space24),
        verticalArrangement = Arrangement.spacedBy(DS.tokens.global.spacing.space16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Widths are dp amounts passed as Float and converted inside ShimmerBar.
        ShimmerBar(
            width = 282f,
            height = DS.global.size.size24,
            startColor = startColor,
            endColor = endColor,
            offsetX = translateX,
            shape = shape,
        )
        ShimmerBar(
            width = 160f,
            height = DS.global.size.size24,
            startColor = startColor,
            endColor = endColor,
            offsetX = translateX,
            shape = shape,
        )
        ShimmerBar(
            width = 81f,
            height = DS.global.size.size36,
            startColor = startColor,
            endColor = endColor,
            offsetX = translateX,
            shape = CircleShape,
        )
    }
}

/**
 * offsetX is in pixels while width is in dp. For example, an 81 dp bar at density 2 is 162 px
 * wide, so a band spanning 250 to 450 px falls wholly past it. Outside the gradient end points the
 * brush clamps to startColor.
 */
@Composable
private fun ShimmerBar(
    width: Float,
    height: Dp,
    startColor: Color,
    endColor: Color,
    offsetX: Float,
    shape: RoundedCornerShape,
) {
    // A 200px-wide highlight band that slides horizontally with offsetX.
    val brush = Brush.linearGradient(
        colors = listOf(startColor, endColor, startColor),
        start = Offset(offsetX, 0f),
        end = Offset(offsetX + 200f, 0f),
    )

    // Background modifiers draw in order, so the brush layer lies over the solid base. Outside the
    // band, two startColor layers stack and look brighter than one.
    Box(
        modifier = Modifier
            .width(width.dp)
            .height(height)
            .background(color = startColor, shape = shape)
            .background(brush = brush, shape = shape),
    )
}
