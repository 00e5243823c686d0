/*
 * Draws a dark speech-bubble tooltip with a small triangular arrow on one of eight sides or
 * corners, chosen by CreditMonitoringToolTipPosition. CreditMonitoringToolTip stacks TopArrow,
 * then a row holding an optional side arrow and the text bubble, then BottomArrow in one column.
 * Each arrow composable checks the position itself and emits nothing when that position is not its
 * own. The arrows and the bubble are filled with the same bgInverse color, so they read as one
 * shape, and tapping anywhere on the column calls dismissTooltip.
 */
package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

// Triangle pointing up, used for the top and (rotated) bottom arrows
val arrowShapeVertical = GenericShape { size, _ ->
    moveTo(size.width / 2f, 0f)
    // The apex sits at top center and the base runs along the bottom edge, so the triangle points
    // up; in ArrowIcon's 12x6 dp box the apex lands at (6, 0).
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
    close()
}

// Triangle pointing sideways, used for the start and end arrows
val arrowShapeHorizontal = GenericShape { size, _ ->
    moveTo(0f, size.height / 2f)
    // The apex sits at the left middle and the base runs along the right edge, so the triangle
    // points left; in StartArrow's 6x12 dp box the apex lands at (0, 6).
    lineTo(size.width, 0f)
    lineTo(size.width, size.height)
    close()
}

@Composable
fun TopArrow(arrowPosition: CreditMonitoringToolTipPosition) {
    // Returns without emitting anything unless the position is one of the three top variants, so
    // callers can pass any position.
    if (arrowPosition !is CreditMonitoringToolTipPosition.TopStart
        && arrowPosition !is CreditMonitoringToolTipPosition.Top
        && arrowPosition !is CreditMonitoringToolTipPosition.TopEnd
    ) return

    Row {

        val isTopStart = arrowPosition is CreditMonitoringToolTipPosition.TopStart
        val isTopEnd = arrowPosition is CreditMonitoringToolTipPosition.TopEnd

        // Weighted spacers place the arrow: Top gets spacers on both sides and is centered, TopEnd
        // gets only this leading spacer and is pushed to the end, and TopStart gets only the
        // trailing one.
        if (arrowPosition is CreditMonitoringToolTipPosition.Top || isTopEnd)
            Spacer(modifier = Modifier.weight(1f))
        // A corner arrow is inset from the bubble's edge by spacingSmall on its own side, while
        // the centered arrow gets no padding.
        ArrowIcon(
            modifier = Modifier.padding(
                start = if (isTopStart) RalvorioTheme.dimensions.spacingSmall else 0.dp,
                end = if (isTopEnd) RalvorioTheme.dimensions.spacingSmall else 0.dp
            )
        )
        // This condition holds for every top variant except TopEnd, so TopStart and Top get the
        // trailing spacer.
        if (isTopStart || arrowPosition is CreditMonitoringToolTipPosition.Top || !isTopEnd)
            Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun StartArrow(modifier: Modifier = Modifier) {
    // A 6 dp wide, 12 dp tall box clipped to the left-pointing triangle; the End case passes a 180
    // degree rotation so that it points right.
    Spacer(
        modifier = modifier
            .height(12.dp)
            .width(6.dp)
            .clip(arrowShapeHorizontal)
            .background(RalvorioTheme.colors.bgInverse, RectangleShape)
    )
}

@Composable
fun BottomArrow(arrowPosition: CreditMonitoringToolTipPosition) {
    if (arrowPosition !is CreditMonitoringToolTipPosition.BottomStart
        && arrowPosition !is CreditMonitoringToolTipPosition.Bottom
        && arrowPosition !is CreditMonitoringToolTipPosition.BottomEnd
    ) return
    Row(
        modifier = Modifier
    ) {
        val isBottomStart = arrowPosition is CreditMonitoringToolTipPosition.BottomStart
        val isBottomEnd = arrowPosition is CreditMonitoringToolTipPosition.BottomEnd

        // Uses the same spacer layout as TopArrow: Bottom is centered, BottomEnd is pushed to the
        // end and BottomStart to the start.
        if (arrowPosition is CreditMonitoringToolTipPosition.Bottom || isBottomEnd)
            Spacer(modifier = Modifier.weight(1f))
        // The 180 degree rotation turns the upward triangle so it points down, away from the
        // bubble above it.
        ArrowIcon(
            modifier = Modifier
                .padding(
                    start = if (isBottomStart) RalvorioTheme.dimensions.spacingSmall else 0.dp,
                    end = if (isBottomEnd) RalvorioTheme.dimensions.spacingSmall else 0.dp
                )
                .rotate(180f)
        )
        if (isBottomStart || arrowPosition is CreditMonitoringToolTipPosition.Bottom || !isBottomEnd)
            Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun ArrowIcon(modifier: Modifier) {
    // A 12 dp wide, 6 dp tall box clipped to the upward triangle and filled with the bubble color.
    Spacer(
        modifier = modifier
            .height(6.dp)
            .width(12.dp)
            .clip(arrowShapeVertical)
            .background(RalvorioTheme.colors.bgInverse, RectangleShape)
    )
}

@Composable
fun CreditMonitoringToolTip(
    toolTipText: String,
    arrowPosition: CreditMonitoringToolTipPosition,
    modifier: Modifier,
    dismissable: Boolean,
    dismissTooltip: () -> Unit
) {
    // When dismissable is false nothing is composed at all, so a non-dismissable tooltip never
    // appears.
    if (dismissable) {
        // Remembered per dismissTooltip, so the latest callback passed is used across
        // recompositions.
        val onClick = remember(dismissTooltip) { { dismissTooltip() } }
        Column(
            modifier = modifier.clickable(onClick = onClick)
        ) {
            TopArrow(arrowPosition)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Side arrows are drawn inside the row, vertically centered beside the bubble, and
                // only for the Start and End positions.
                if (arrowPosition is CreditMonitoringToolTipPosition.Start)
                    StartArrow()
                val isEnd = arrowPosition is CreditMonitoringToolTipPosition.End
                // For End, the 6 dp end padding comes before the clip and background, so it lies
                // outside the bubble and matches the 6 dp width of the end arrow; spacingMedium is
                // applied last and pads inside the bubble.
                RalvorioText(
                    text = toolTipText,
                    style = RalvorioTypography.BodyXs,
                    modifier = Modifier
                        .padding(end = if (isEnd) 6.dp else 0.dp)
                        .fillMaxWidth(1f)
                        .clip(RoundedCornerShape(6.dp))
                        .background(RalvorioTheme.colors.bgInverse, RectangleShape)
                        .padding(RalvorioTheme.dimensions.spacingMedium),
                    color = RalvorioTheme.colors.textInverse,
                    textAlign = TextAlign.Center
                )
                if (isEnd) StartArrow(modifier = Modifier.rotate(180f))
            }
            BottomArrow(arrowPosition)
        }
    }
}
