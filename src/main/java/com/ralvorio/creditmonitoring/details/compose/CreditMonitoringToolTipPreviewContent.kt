/*
 * Stacks one CreditMonitoringToolTip for each of eight CreditMonitoringToolTipPosition values in a
 * single centered column, so every arrow placement can be compared on one screen. Each tooltip's
 * text begins with a bracketed tag that names its arrow position, so a mismatch between the tag
 * and where the arrow is drawn shows up at once. Apart from the text and the arrowPosition, every
 * call passes the same arguments. A new position value appears here only if a matching block is
 * added.
 */
package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

/**
 * Takes no parameters and reads nothing but theme dimensions, so it renders the same on every
 * call.
 */
@Composable
fun CreditMonitoringToolTipPreviewContent() {
    // The column is as wide as its widest child, so tooltips with shorter text are centered under
    // it rather than pinned to the start edge.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // dismissable is true on every tooltip so all of them draw at once. dismissTooltip is a no-op, so
        // dismissing does nothing here, and every tooltip gets the same vertical padding so they
        // don't overlap.
        CreditMonitoringToolTip(
            toolTipText = "[Arrow position top start] This will show your score number and how much it's changed",
            arrowPosition = CreditMonitoringToolTipPosition.TopStart,
            modifier = Modifier.padding(vertical = RalvorioTheme.dimensions.itemSpacing),
            dismissable = true,
            dismissTooltip = {},
        )

        CreditMonitoringToolTip(
            toolTipText = "[Arrow position top] This will show your score number and how much it's changed",
            arrowPosition = CreditMonitoringToolTipPosition.Top,
            modifier = Modifier.padding(vertical = RalvorioTheme.dimensions.itemSpacing),
            dismissable = true,
            dismissTooltip = {},
        )

        CreditMonitoringToolTip(
            toolTipText = "[Arrow position top end] This will show your score number and how much it's changed",
            arrowPosition = CreditMonitoringToolTipPosition.TopEnd,
            modifier = Modifier.padding(vertical = RalvorioTheme.dimensions.itemSpacing),
            dismissable = true,
            dismissTooltip = {},
        )

        // The order runs from the three top placements to the three bottom ones, then to the two
        // side ones, and this order is the vertical order on screen.
        CreditMonitoringToolTip(
            toolTipText = "[Arrow position bottom start] This will show your score number and how much it's changed",
            arrowPosition = CreditMonitoringToolTipPosition.BottomStart,
            modifier = Modifier.padding(vertical = RalvorioTheme.dimensions.itemSpacing),
            dismissable = true,
            dismissTooltip = {},
        )

        CreditMonitoringToolTip(
            toolTipText = "[Arrow position bottom] This will show your score number and how much it's changed",
            arrowPosition = CreditMonitoringToolTipPosition.Bottom,
            modifier = Modifier.padding(vertical = RalvorioTheme.dimensions.itemSpacing),
            dismissable = true,
            dismissTooltip = {},
        )

        CreditMonitoringToolTip(
            toolTipText = "[Arrow position bottom end] This will show your score number and how much it's changed",
            arrowPosition = CreditMonitoringToolTipPosition.BottomEnd,
            modifier = Modifier.padding(vertical = RalvorioTheme.dimensions.itemSpacing),
            dismissable = true,
            dismissTooltip = {},
        )

        // Start and End carry no Top or Bottom prefix, unlike the six calls above. Their tags are
        // the two entries that test side arrows.
        CreditMonitoringToolTip(
            toolTipText = "[Arrow position start] This will show your score number and how much it's changed",
            arrowPosition = CreditMonitoringToolTipPosition.Start,
            modifier = Modifier.padding(vertical = RalvorioTheme.dimensions.itemSpacing),
            dismissable = true,
            dismissTooltip = {},
        )

        CreditMonitoringToolTip(
            toolTipText = "[Arrow position end] This will show your score number and how much it's changed",
            arrowPosition = CreditMonitoringToolTipPosition.End,
            modifier = Modifier.padding(vertical = RalvorioTheme.dimensions.itemSpacing),
            dismissable = true,
            dismissTooltip = {},
        )
    }
}
