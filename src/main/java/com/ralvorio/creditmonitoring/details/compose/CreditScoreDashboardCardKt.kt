/*
 * Renders the credit-score card body and its loading skeleton. CreditScoreContent treats a score
 * of -1 as still loading: it swaps the number for a gray placeholder string and the real gauge for
 * a zero-valued one, and overlays each with a dismissible tooltip. Otherwise it shows the score,
 * the gauge and the min/max labels. LoadingPlaceholder draws rounded shimmering blocks that all
 * paint with one brush from shimmerBrush, whose animated end point changes the brush on every
 * frame. The only state kept is the remembered tooltip flags.
 */
@file:JvmName("CreditScoreDashboardCardKt")

package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.PlaceholderGray
import com.ralvorio.core.design.compose.ui.theme.SpacingLarge
import com.ralvorio.core.design.compose.ui.theme.SpacingMedium
import com.ralvorio.core.design.compose.ui.theme.SpacingSmall
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.cards.compose.CreditScoreGauge
import androidx.compose.material.Divider

/**
 * Lays out the score card, showing score, minScore and maxScore as plain integers, with an
 * optional description; for example, score 712, min 300 and max 850 show "712", the gauge at 712
 * on a 300..850 scale, and "300" and "850" at the ends of the label row.
 */
@Composable
fun CreditScoreContent(
    score: Int,
    maxScore: Int,
    minScore: Int,
    description: String?,
    modifier: Modifier
) {
    // -1 is the only value treated as loading; any other score, including one outside
    // minScore..maxScore, is rendered as a real score.
    val isLoading = score == -1

    Column(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            if (!isLoading) {
                RalvorioText(
                    text = score.toString(),
                    typography = RalvorioTypography.H0,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = SpacingMedium),
                    color = RalvorioTheme.colors.textPrimary,
                    fontWeight = FontWeight.Normal
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SpacingMedium),
                    contentAlignment = Alignment.Center
                ) {
                    // Remembered only while this loading branch is composed, so it starts true
                    // again each time the card re-enters the loading state; the tooltip's dismiss
                    // callback is the only place it becomes false.
                    val visible = remember { mutableStateOf(true) }
                    Text(
                        text = stringResource(id = R.string.CreditScorePlaceholder),
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(
                            color = PlaceholderGray,
                            fontSize = 40.sp,
                            fontFamily = FontFamily.SansSerif,
                            textAlign = TextAlign.Center
                        )
                    )
                    // Declared after the placeholder text so the Box draws it on top, pinned to
                    // the top-end corner and limited to 40% of the width.
                    CreditMonitoringToolTip(
                        toolTipText = stringResource(id = R.string.WaitForCreditScoreABit),
                        arrowPosition = CreditMonitoringToolTipPosition.Start,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(end = RalvorioTheme.dimensions.paddingSmall)
                            .fillMaxWidth(0.4f),
                        dismissable = visible.value,
                        dismissTooltip = { visible.value = false }
                    )
                }
            }
            // A null description skips the text entirely rather than reserving space for it.
            description?.let { description ->
            RalvorioText(
                text = description,
                style = RalvorioTypography.BodyS,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = RalvorioTheme.colors.textSecondary,
                    textAlign = TextAlign.Center
                )
            }

            // The real gauge takes its scale from minScore and maxScore, converted from Int to
            // Float along with the score.
            if (!isLoading) CreditScoreGauge(
                min = minScore.toFloat(),
                max = maxScore.toFloat(),
                value = score.toFloat(),
                modifier = Modifier.padding(top = RalvorioTheme.dimensions.paddingMedium)
            )
            else
            {
                // This is a separate flag from the one above because remember is keyed by call
                // position, so dismissing one tooltip leaves the other one's flag untouched.
                val visible = remember { mutableStateOf(true) }
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // The loading gauge ignores minScore and maxScore and uses fixed bounds 300f
                    // to 850f with value 0f, so the min/max labels below can differ from the scale
                    // it draws.
                    com.ralvorio.creditmonitoring.cards.compose.CreditScoreGauge(
                        min = 300f,
                        max = 850f,
                        value = 0f,
                        modifier = Modifier.padding(top = RalvorioTheme.dimensions.paddingMedium)
                    )
                    // Drawn after the gauge so it overlays it inside the centered Box, at 90% of
                    // the available width.
                    CreditMonitoringToolTip(
                        toolTipText = stringResource(id = R.string.DragCarouselToSeeMoreInfo),
                        arrowPosition = CreditMonitoringToolTipPosition.Bottom,
                        modifier = Modifier
                            .padding(top = RalvorioTheme.dimensions.paddingMedium)
                            .fillMaxWidth(0.9f),
                        dismissable = visible.value,
                        dismissTooltip = { visible.value = false }
                    )
                }
            }

            Row(
                modifier = Modifier.padding(
                    top = SpacingMedium, bottom = SpacingMedium
                )
            ) {
                RalvorioText(
                    text = minScore.toString(),
                    typography = RalvorioTypography.BodyS,
                    color = RalvorioTheme.colors.textTertiary
                )
                // The weighted spacer takes the leftover row width, pushing the min label to the
                // start and the max label to the end.
                Spacer(Modifier.weight(1f, true))
                RalvorioText(
                    text = maxScore.toString(),
                    typography = RalvorioTypography.BodyS,
                    color = RalvorioTheme.colors.textTertiary
                )
            }

            RalvorioText(
                text = stringResource(id = R.string.ChangesShouldTakeTwoDaysToSeeHere),
                typography = RalvorioTypography.BodyXs,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        bottom = SpacingMedium
                    ),
                color = RalvorioTheme.colors.textTertiary
            )
        }
    }
}

/**
 * Skeleton shown before the score is known; every block shares one brush, so they all shimmer in
 * step.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    // The dark-light-dark alpha stops put a lighter band in the middle of the gradient; combined
    // with each block's alpha(0.5f), the effective alphas become 0.45 and 0.2.
    val gradient = listOf(
        RalvorioTheme.colors.placeholder.copy(alpha = 0.9f),
        RalvorioTheme.colors.placeholder.copy(alpha = 0.4f),
        RalvorioTheme.colors.placeholder.copy(alpha = 0.9f)
    )

    val shimmerBrush = shimmerBrush(gradient)
    Column(
        modifier = modifier.padding(SpacingLarge)
    ) {
        // Modifier order matters: clip comes before background, so the brush fills only the
        // rounded shape, and in the blocks below, padding placed before height adds space outside
        // the clipped area.
        Spacer(
            Modifier
                .height(30.dp)
                .width(120.dp)
                .clip(RoundedCornerShape(20.dp))
                .alpha(0.5f)
                .background(shimmerBrush)
        )
        Spacer(
            Modifier
                .padding(top = SpacingMedium)
                .height(70.dp)
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth(0.3f)
                .alpha(0.5f)
                .background(shimmerBrush)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(
            Modifier
                .padding(top = SpacingSmall)
                .height(50.dp)
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth(0.9f)
                .alpha(0.5f)
                .background(shimmerBrush)
                .align(Alignment.CenterHorizontally)
        )

        // The vertical padding sits outside the 1dp line, so the divider takes 1dp plus twice
        // SpacingLarge of height.
        Divider(
            Modifier
                .padding(vertical = SpacingLarge)
                .fillMaxWidth()
                .height(1.dp),
            RalvorioTheme.colors.textTertiary
        )
        Spacer(
            Modifier
                .height(30.dp)
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth(0.3f)
                .alpha(0.5f)
                .background(shimmerBrush)
        )
    }
}

/**
 * Returns a diagonal linear gradient whose end point slides from (0,0) to (1000,1000) over 1200 ms
 * and then jumps back. Because translateAnimation.value is read during composition, each animation
 * frame triggers recomposition and a new brush. For example, at value 10 the start and end
 * coincide at (10,10), while at 1000 the colors spread over a diagonal about 1400 px long.
 */
@Composable
fun shimmerBrush(
    gradientColors: List<Color>
): Brush {
    // The transition is tied to the composition: it starts when the brush is first composed and
    // stops when the caller leaves composition.
    val transition = rememberInfiniteTransition()
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f, // Adjust the target value to control the speed
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    return Brush.linearGradient(
        colors = gradientColors,
        start = Offset(x = 10f, y = 10f),
        end = Offset(x = translateAnimation.value, y = translateAnimation.value)
    )
}
