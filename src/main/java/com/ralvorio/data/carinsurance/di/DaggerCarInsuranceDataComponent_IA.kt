/*
 * Renders a header for the maximum-earning info: a title row, a pay-period sentence, an optional
 * marker and label above a progress bar, then a potential-maximum marker at the bar's right end.
 * Both percentages are fractions of the bar, and maxPercentage decides whether the upper marker
 * row is drawn and where it sits. The current-max label's wording comes from comparing
 * maxEarningInfoText with currentMaxText.
 */
package com.ralvorio.data.carinsurance.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.violet
import com.ralvorio.data.carinsurance.R
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel.Companion.ProgressBar

@Composable
fun MaxInfoHeaderView(
    maxEarningInfoText: String,
    currentMaxText: String,
    potentialMaxText: String,
    currentPercentage: Float,
    maxPercentage: Float,
    payPeriodLengthString: String?
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            RalvorioText(
                text = stringResource(R.string.max_period_title),
                style = RalvorioTypography.H2
            )

            RalvorioText(
                text = maxEarningInfoText,
                style = RalvorioTypography.H2
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // A non-null length is formatted into the default sentence; null falls back to the
        // full-account sentence, which takes no argument.
        val payPeriodLength = payPeriodLengthString?.let {
            stringResource(
                R.string.max_pay_period_content_default,
                payPeriodLengthString
            )
        } ?: stringResource(R.string.max_pay_period_content_full_account)

        RalvorioText(
            text = payPeriodLength,
            style = RalvorioTypography.BodyXs
        )

        Spacer(modifier = Modifier.height(28.dp))

        // The marker row is drawn only when maxPercentage is below 1; at 1 or above, only the bar
        // and the potential row below it appear.
        if (maxPercentage < 1f) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {

                val (marker, currentMax) = createRefs()

                // The marker's guideline is clamped to at least 0.01, so 0 becomes 0.01. Because
                // the marker's start and end both link to this guideline, its centre sits on the
                // guideline.
                val startGuideline =
                    createGuidelineFromStart(maxOf(0.01f, maxPercentage))

                // The label's guideline is clamped to 0.1..0.9, so 0.03 becomes 0.1, 0.5 stays 0.5
                // and 0.97 becomes 0.9. The label centre therefore stays away from the edges while
                // the marker follows the real value.
                val endGuideLine = createGuidelineFromStart(
                    minOf(maxOf(0.1f, maxPercentage), 0.9f)
                )

                // Keep the label inside the bar when the marker is close to either edge
                val textAlign = when {
                    // The alignment thresholds, 0.05 and 0.95, are tighter than the 0.1/0.9 clamp
                    // used for the label's position.
                    maxPercentage <= 0.05f -> TextAlign.Start
                    maxPercentage >= 0.95f -> TextAlign.End
                    else -> TextAlign.Center
                }
                val currentMaxString = buildAnnotatedString {
                    append(stringResource(R.string.max_info_current_max))

                    // The violet boost suffix is added only when the two texts differ, so equal
                    // strings show the plain heading.
                    if (maxEarningInfoText != currentMaxText) {
                        withStyle(SpanStyle(color = violet)) {
                            append(" " + stringResource(R.string.max_info_plus_boost))
                        }
                    }
                    // The newline puts the amount on a second line under the heading.
                    append("\n" + currentMaxText)
                }

                RalvorioText(
                    text = currentMaxString,
                    typography = RalvorioTypography.BodyXs,
                    modifier = Modifier
                        .testTag("currentMax")
                        .constrainAs(currentMax) {
                            start.linkTo(endGuideLine)
                            end.linkTo(endGuideLine)
                            // Anchoring the label's bottom to the marker's top stacks the label
                            // directly above the marker.
                            bottom.linkTo(marker.top)
                        },
                    textAlign = textAlign,
                )

                // This copy of ic_marker is rotated 180 degrees relative to the unrotated copy
                // drawn below the bar.
                Icon(
                    modifier = Modifier
                        .rotate(180f)
                        .constrainAs(marker) {
                            start.linkTo(startGuideline)
                            end.linkTo(startGuideline)
                            // The marker sits on the layout's bottom edge, which is immediately
                            // above the ProgressBar call that follows.
                            bottom.linkTo(parent.bottom)
                        },
                    painter = painterResource(R.drawable.ic_marker),
                    contentDescription = null,
                )
            }
        }
        // Drawn after the optional row so the marker rests just above it; the arguments are passed
        // as maxPercentage, then currentPercentage.
        ProgressBar(maxPercentage, currentPercentage)

        Spacer(modifier = Modifier.height(4.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Aligning to CenterEnd places the potential-max marker and its text at the right end
            // of the full-width box.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_marker),
                    contentDescription = null
                )
                RalvorioText(
                    text = stringResource(R.string.max_info_potential_max, potentialMaxText),
                    textAlign = TextAlign.End,
                    style = RalvorioTypography.BodyXs
                )
            }
        }
    }
}
