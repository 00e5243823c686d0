/*
 * Draws an animated horizontal progress bar that ends in a circular star badge, and adds a
 * null-tolerant check for a disabled card account. The requested progress is written into local
 * state by a LaunchedEffect, and animateFloatAsState eases the bar toward that value. A flag
 * derived from the animated value switches the badge colours and the star icon once the bar starts
 * filling.
 */
package com.ralvorio.data.card.di

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.screens.waitlist.compose.ZoomOnceIcon
import com.landemex.R

@Composable
fun ProgressBar(progress: Float) {
    // Starts at 0 on first composition, so the bar animates up from empty rather than appearing
    // already at the target.
    val progressState = remember { mutableFloatStateOf(0f) }

    // Each change of the target animates over 2200 ms with FastOutSlowIn easing; going from 0 to
    // 0.5 passes through every value between, each read by the indicator.
    val animatedProgress by animateFloatAsState(
        targetValue = progressState.floatValue,
        animationSpec = tween(
            durationMillis = 2200,
            easing = FastOutSlowInEasing
        ),
        label = "LinearProgressAnimation"
    )

    // With derivedStateOf, readers recompose only when the boolean flips, not on every animation
    // frame; with a progress of 0 it stays false and the badge stays grey.
    val isActive by remember { derivedStateOf { animatedProgress > 0f } }

    // Start the animation from 0 towards the requested progress
    LaunchedEffect(progress) { progressState.floatValue = progress }

    // The rounded secondary-colour background acts as the track, because the indicator's own
    // background is transparent.
    Box(
        modifier = Modifier.background(
            color = DS.colors.background.secondary.value,
            shape = RoundedCornerShape(DS.spacing.gap.large)
        ),
        contentAlignment = Alignment.Center
    ) {
        // The xxs padding insets the fill inside the xxl-high track.
        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier
                .fillMaxWidth()
                .height(DS.spacing.gap.xxl)
                .padding(DS.spacing.gap.xxs),
            color = DS.colors.foreground.interactive.enable.value,
            backgroundColor = Color.Transparent,
            strokeCap = StrokeCap.Round
        )

        // Laid over the indicator at the same size, with End arrangement placing the badge at the
        // right end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A corner percentage of 50 makes this box a circle.
            Box(
                modifier = Modifier
                    .size(DS.spacing.gap.xxl)
                    .background(
                        color = if (isActive) DS.tokens.global.color.blue.shade300.value else DS.colors.background.secondary.value,
                        shape = RoundedCornerShape(50)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(DS.spacing.gap.xl)
                        .background(
                            color = if (isActive) DS.colors.foreground.interactive.enable.value else DS.colors.background.tertiary.value,
                            shape = RoundedCornerShape(50)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Compares the requested progress, not the animated one, using exact float
                    // equality: 1f sets start to true even while the bar is still filling, but
                    // 0.999f does not.
                    ZoomOnceIcon(
                        icon = if(isActive) R.drawable.star_yellow else R.drawable.star_grey,
                        start = progress == 1f
                    )
                }
            }
        }
    }
}

/**
 * A null receiver or a null cardStatus makes the comparison null == Disabled, which is false.
 */
fun ProductStatusModelV2?.isCardAccountStatusDisabled() =
    this?.cardStatus?.cardAccountStatus == CardProductStatus.CardAccountStatus.Disabled
