/*
 * Draws a clickable credit-score card and a pulsing placeholder for it. CreditScoreHomeCard stacks
 * a header row, the score with an optional subtitle, a CreditScoreGauge bar, a min/max label row,
 * a divider and a call-to-action row. A tap anywhere on the card goes to onCtaClick. A score of -1
 * switches the card to its no-score form: the number is hidden, the subtitle gets a wider top gap,
 * and the gauge gets fixed bounds and the selected icon. CreditScoreShimmer shares no state with
 * the card and paints grey blocks in a similar layout, all filled by one animated gradient.
 */
package com.ralvorio.creditmonitoring.cards.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvorio.creditmonitoring.R
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.spacingLarge
import com.ralvorio.core.design.compose.ui.theme.spacingMedium
import com.ralvorio.core.design.compose.ui.theme.spacingSmall

/**
 * Callers pass -1 as score when there is none. minScore and maxScore are shown as the end labels
 * in both forms, but they bound the gauge only when a real score is present.
 */
@Composable
fun CreditScoreHomeCard(
    score: Int,
    maxScore: Int,
    minScore: Int,
    cardTitleText: String,
    subtitleText: String?,
    ctaText: String,
    onCtaClick: () -> Unit,
    modifier: Modifier
) {


    // The click handler sits on the outer Column, so the header, the gauge and the footer all
    // trigger onCtaClick, not only the arrow row.
    Column(
        modifier = modifier
            .clickable(
                onClick = onCtaClick
            )
    ) {
        Row(modifier = Modifier) {
            Image(
                painter = painterResource(R.drawable.ic_careerwall_clapper),
                contentDescription = null,
            )
            RalvorioText(
                text = cardTitleText,
                typography = RalvorioTypography.H3Accent,
                modifier = Modifier.padding(start = spacingMedium)
            )
            // The weighted spacer takes the rest of the row's width, which keeps the icon and the
            // title packed at the start.
            Spacer(modifier = Modifier.weight(1f))
        }


        // Everything below the header is centred horizontally as one block inside the card.
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {

            if (score != -1) {
                RalvorioText(
                    text = score.toString(),
                    typography = RalvorioTypography.H2,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = RalvorioTheme.dimensions.paddingSmall),
                    color = RalvorioTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold
                )
            }

            // The subtitle's top padding depends on the score: it uses the medium gap when no
            // number sits above it (score == -1) and the small gap otherwise.
            if (subtitleText != null) {
                RalvorioText(
                    text = subtitleText,
                    typography = RalvorioTypography.BodyS,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            top =
                            if (score == -1) RalvorioTheme.dimensions.paddingMedium else RalvorioTheme.dimensions.paddingSmall
                        ),
                    color = RalvorioTheme.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            }

            // -1 means no score yet: show a placeholder gauge over the full range
            if (score == -1) {
                // selected = true makes the gauge draw its centred icon over the empty track.
                CreditScoreGauge(
                    min = 300f,
                    max = 850f,
                    value = 0f,
                    modifier = Modifier.padding(top = spacingMedium),
                    selected = true
                )
            } else {

                // With a real score the gauge spans minScore..maxScore. For example, 0, 1000 and
                // 250 give a fill of 250 / 1000 = 0.25 of the track.
                CreditScoreGauge(
                    min = minScore.toFloat(),
                    max = maxScore.toFloat(),
                    value = score.toFloat(),
                    modifier = Modifier.padding(top = spacingMedium),
                    selected = false
                )
            }
            // The two weighted spacers share the free width equally, one on each side of the
            // middle label, between the min and max labels.
            Row(
                modifier = Modifier.padding(
                    top = spacingMedium,
                    bottom = spacingMedium
                )
            ) {
                RalvorioText(
                    text = minScore.toString(),
                    typography = RalvorioTypography.BodyXs,
                    color = RalvorioTheme.colors.textSecondary
                )
                Spacer(modifier = Modifier.weight(1f))
                RalvorioText(
                    text = stringResource(2131956899),
                    typography = RalvorioTypography.BodyXs,
                    color = RalvorioTheme.colors.textSecondary
                )
                Spacer(modifier = Modifier.weight(1f))
                RalvorioText(
                    text = maxScore.toString(),
                    typography = RalvorioTypography.BodyXs,
                    color = RalvorioTheme.colors.textSecondary
                )
            }

            // The divider has only bottom padding, so it sits directly under the label row's own
            // bottom padding and above the call-to-action row.
            Divider(
                modifier = Modifier
                    .padding(bottom = spacingLarge)
                    .fillMaxWidth()
                    .height(1.dp),
                color = RalvorioTheme.colors.divider
            )
            // This row has no click handler of its own and relies on the outer Column's.
            Row(modifier = Modifier) {
                RalvorioText(
                    text = ctaText,
                    typography = RalvorioTypography.H3
                )
                // The spacer pushes the arrow to the far end of the row, and the arrow is centred
                // vertically against the text.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_keyboard_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }

    }
}


/**
 * Loading placeholder that follows the card's outline: a title pill, a narrow centred block, a
 * wide block in the gauge's place, a divider and a short block for the call to action.
 */
@Composable
fun CreditScoreShimmer(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition("")
    // translate climbs linearly from 0 to 1000 every 1200 ms and then jumps back to 0 (Restart),
    // so the sweep always moves in one direction.
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )
    // The gradient runs from (10, 10) to (translate, translate), so its end moves diagonally as
    // translate grows and the lighter middle band slides along. Reading translate here recomposes
    // this function on each animation frame, which rebuilds the brush. Offsets are in each block's
    // own coordinates, so every block shows the band at the same relative spot.
    val brush = Brush.linearGradient(
        colors = listOf(
            RalvorioTheme.colors.textSecondary.copy(alpha = 0.9f),
            RalvorioTheme.colors.textSecondary.copy(alpha = 0.4f),
            RalvorioTheme.colors.textSecondary.copy(alpha = 0.9f)
        ),
        start = Offset(10f, 10f),
        end = Offset(translate, translate)
    )

    Column(
        modifier = modifier.padding(spacingLarge)
    ) {
        // clip comes before alpha and background, so the gradient is painted inside the rounded
        // shape at half opacity.
        Spacer(
            modifier = Modifier
                .height(30.dp)
                .width(120.dp)
                .clip(RoundedCornerShape(20.dp))
                .alpha(0.5f)
                .background(brush)
        )
        // align centres this block, which is 30% of the width, within the padded Column.
        Spacer(
            modifier = Modifier
                .padding(top = spacingMedium)
                .height(70.dp)
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth(0.3f)
                .alpha(0.5f)
                .background(brush)
                .align(Alignment.CenterHorizontally)
        )
        // This wide block, at 90% of the width, stands in for the gauge bar.
        Spacer(
            modifier = Modifier
                .padding(top = spacingSmall)
                .height(50.dp)
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth(0.9f)
                .alpha(0.5f)
                .background(brush)
                .align(Alignment.CenterHorizontally)
        )
        Divider(
            modifier = Modifier
                .padding(vertical = spacingLarge)
                .fillMaxWidth()
                .height(1.dp),
            color = RalvorioTheme.colors.divider
        )
        // This block stays left-aligned at 30% of the width, matching where the call-to-action
        // text starts.
        Spacer(
            modifier = Modifier
                .height(30.dp)
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth(0.3f)
                .alpha(0.5f)
                .background(brush)
        )
    }
}
