package com.ralvorio.creditmonitoring.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * Composable that displays a tooltip with optional arrow.
 *
 * This component displays a tooltip message with optional arrows that point to a target on the UI.
 *
 * @param toolTipText The message to display in the tooltip.
 * @param arrowPosition The position of the arrow relative to the tooltip.
 * @param modifier The Modifier to be applied to the tooltip.
 * @param isVisible Whether the tooltip is visible or not.
 * @param dismissTooltip Callback invoked when the tooltip is clicked.
 */
@Composable
internal fun CreditMonitoringToolTip(
    toolTipText: String,
    arrowPosition: CreditMonitoringToolTipPosition,
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    dismissTooltip: () -> Unit,
) {
    // When hidden, nothing is emitted, so the tooltip takes no space and has no click target.
    if (isVisible) {
        // The click area covers the whole column, arrows included, so a tap anywhere on it
        // dismisses.
        Column(
            modifier = modifier.clickable { dismissTooltip() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // TopArrow and BottomArrow draw only for their own position, so the column holds just
            // the text box for any other position.
            TopArrow(arrowPosition)
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Start arrow sits beside the text, and the row's CenterVertically puts its
                // point level with the text's middle.
                if (arrowPosition is CreditMonitoringToolTipPosition.Start) {
                    HorizontalTooltipArrow()
                }

                // Clip comes before background so the blue fill keeps the 6dp rounded corners. The
                // later padding sits inside the blue box.
                RalvorioText(
                    text = toolTipText,
                    style = RalvorioTypography.BodyXs,
                    modifier = Modifier
                        .padding(end = 0.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(RalvorioTheme.colors.baseBlue)
                        .padding(
                            horizontal = RalvorioTheme.dimens.paddingSmall,
                            vertical = 12.dp,
                        ),
                    color = RalvorioTheme.colors.backgroundPrimaryWhite,
                    textAlign = TextAlign.Center,
                )
            }

            BottomArrow(arrowPosition)
        }
    }
}

/**
 * Horizontal arrow for the tooltip.
 *
 * This component displays a horizontal arrow that points left.
 *
 * @param modifier The Modifier to be applied to the arrow.
 */
@Composable
private fun HorizontalTooltipArrow(modifier: Modifier = Modifier) {
    // At 6dp wide by 12dp tall, StartArrow puts the tip at (0, 6dp) and the base along the right
    // edge, touching the text box.
    Spacer(
        modifier = modifier
            .height(12.dp)
            .width(6.dp)
            .clip(StartArrow)
            .background(RalvorioTheme.colors.baseBlue),
    )
}

/**
 * Bottom arrow for the tooltip.
 *
 * This component displays a bottom arrow that points down.
 *
 * @param position The position of the arrow.
 */
@Composable
fun BottomArrow(position: CreditMonitoringToolTipPosition) {
    if (position is CreditMonitoringToolTipPosition.Bottom) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Equal weights on both sides center the arrow across the row.
            Spacer(modifier = Modifier.weight(1f))
            val width = 0.dp

            val startWidth = 0.dp

            // Rotating 180 degrees turns the up-pointing arrow downward. It changes only drawing,
            // not the 12x6dp layout size.
            VerticalTooltipArrow(
                modifier = Modifier
                    .padding(
                        start = startWidth,
                        end = width,
                        top = 0.dp,
                        bottom = 0.dp,
                    )
                    .rotate(180f),
            )

            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Top arrow for the tooltip.
 *
 * This component displays a top arrow that points up.
 *
 * @param position The position of the arrow.
 */
@Composable
fun TopArrow(position: CreditMonitoringToolTipPosition) {
    if (position is CreditMonitoringToolTipPosition.Top) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(modifier = Modifier.weight(1f))

            val width = 0.dp

            val startWidth = 0.dp

            VerticalTooltipArrow(
                modifier = Modifier
                    .padding(
                        start = startWidth,
                        end = width,
                        top = 0.dp,
                        bottom = 0.dp,
                    ),
            )

            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Vertical arrow for the tooltip.
 *
 * This component displays a vertical arrow that points up, or down when rotated.
 *
 * @param modifier The Modifier to be applied to the arrow.
 */
@Composable
private fun VerticalTooltipArrow(modifier: Modifier = Modifier) {
    // At 12dp by 6dp, TopArrow puts the tip at (6dp, 0) and the base from (0, 6dp) to (12dp, 6dp).
    Spacer(
        modifier = modifier
            .height(6.dp)
            .width(12.dp)
            .clip(TopArrow)
            .background(RalvorioTheme.colors.baseBlue),
    )
}

/**
 * Shape of the top arrow.
 */
@JvmField
val TopArrow = GenericShape { size, _ ->
    moveTo(size.width / 2, 0f)
    // The edge from the last point back to the tip is implied when the path is filled.
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
}

/**
 * Shape of the horizontal arrow.
 */
@JvmField
val StartArrow = GenericShape { size, _ ->
    moveTo(0f, size.height / 2)
    lineTo(size.width, size.height)
    lineTo(size.width, 0f)
}
