/*
 * Draws a loading skeleton of three shimmering bars: two thin text-like lines and a pill shape.
 * One infinite transition drives a single float, and every bar reads it. Because every bar reads
 * the same value, all three gradients move in step. Each bar paints a dim solid fill and, over it,
 * a dim-bright-dim linear gradient whose position follows that float.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.animation.core.FastOutSlowInEasing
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
fun ActivationLoadingTile() {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.tokens.global.spacing.lg)
                .semantics { testTagsAsResourceId = true }
                .testTag("TEST_TAG_ACTIVATION_LOADING_TILE_CONTAINER"),
    ) {
        LoadingPlaceholders()
    }
}

@Composable
fun LoadingPlaceholders() {
    // The gradient runs from the dim color to the bright one and back, so a bright band sweeps
    // across the dim bars.
    val shimmerColor1 = Color.Gray.copy(alpha = 0.3f)
    val shimmerColor2 = Color.Gray.copy(alpha = 0.9f)

    // The transition is remembered, so recompositions keep one running animation instead of
    // restarting it.
    val transition = rememberInfiniteTransition()
    // The value runs from -250 to 250 in 800 ms, then Restart jumps it straight back to -250, so
    // the sweep always moves left to right.
    val shimmerAnimation =
        transition.animateFloat(
            initialValue = -250f,
            targetValue = 250f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 800, easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Restart,
                ),
        )

    // The two text bars share this rounded shape. The third bar uses CircleShape, which the
    // parameter type accepts because CircleShape is a RoundedCornerShape.
    val shape = RoundedCornerShape(Global.BorderRadius.large)

    Column(
        modifier = Modifier.padding(vertical = DS.tokens.global.spacing.lg),
        verticalArrangement = Arrangement.spacedBy(DS.tokens.global.spacing.sm),
    ) {
        // Reading shimmerAnimation.value here makes LoadingPlaceholders recompose on every
        // animation frame.
        LoadingShimmerBar(
            width = 282.dp,
            height = Global.Size.size12,
            shimmerColorStart = shimmerColor1,
            shimmerColorEnd = shimmerColor2,
            translateAnim = shimmerAnimation.value,
            shape = shape,
        )

        LoadingShimmerBar(
            width = 160.dp,
            height = Global.Size.size12,
            shimmerColorStart = shimmerColor1,
            shimmerColorEnd = shimmerColor2,
            translateAnim = shimmerAnimation.value,
            shape = shape,
        )

        LoadingShimmerBar(
            width = 81.dp,
            height = Global.Size.size32,
            shimmerColorStart = shimmerColor1,
            shimmerColorEnd = shimmerColor2,
            translateAnim = shimmerAnimation.value,
            shape = CircleShape,
        )
    }
}

@Composable
fun LoadingShimmerBar(
    width: Dp,
    height: Dp,
    shimmerColorStart: Color,
    shimmerColorEnd: Color,
    translateAnim: Float,
    shape: RoundedCornerShape,
) {
    // The gradient window slides horizontally as translateAnim changes
    val shimmerBrush =
        Brush.linearGradient(
            colors = listOf(shimmerColorStart, shimmerColorEnd, shimmerColorStart),
            start = Offset(translateAnim, 0f),
            end = Offset(translateAnim + 200f, 0f),
        )
    // The solid dim fill is drawn first and the gradient is drawn over it. Both are clipped to the
    // same shape, so corners stay rounded.
    Box(
        modifier =
            Modifier
                .width(width)
                .height(height)
                .background(
                    color = shimmerColorStart,
                    shape = shape,
                ).background(
                    brush = shimmerBrush,
                    shape = shape,
                ),
    )
}
