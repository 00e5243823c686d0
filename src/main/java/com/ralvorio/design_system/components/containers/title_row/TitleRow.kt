/*
 * Renders a title row from DSTitleRow.Properties. The options are first mapped to a background
 * color, a horizontal padding and content sizes. The left and right content are then copied with
 * those sizes and with fixed alignments, and drawn side by side in a padded row. For BottomBorder,
 * a full-width divider is stacked beneath that row.
 */
package com.ralvorio.design_system.components.containers.title_row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.TitleRow(
    properties: DSTitleRow.Properties,
    modifier: Modifier = Modifier,
) {
    // BottomBorder leaves the background transparent, so whatever lies behind shows through and
    // the divider marks the edge instead.
    val backgroundColor = when (properties.type) {
        DSTitleRow.TitleRowType.Background -> DS.colors.background.primary.resolve()
        DSTitleRow.TitleRowType.BottomBorder -> Color.Transparent
    }
    // Only the horizontal padding depends on context; the vertical padding stays small for every
    // context.
    val horizontalPadding = when (properties.context) {
        DSTitleRow.TitleRowContext.Standalone -> DS.spacing.gap.xl
        DSTitleRow.TitleRowContext.Contained -> DS.spacing.gap.large
        DSTitleRow.TitleRowContext.FullBleed -> DS.spacing.gap.none
    }
    val contentSize = when (properties.size) {
        DSTitleRow.Size.Medium -> DSContent.Size.Medium
        DSTitleRow.Size.Small -> DSContent.Size.Small
        DSTitleRow.Size.XS -> DSContent.Size.XS
    }
    // Any size or alignment the caller set on the content is overridden. For example, Size.Small
    // gives Small left content and XS right content.
    val contentProperties =
        properties.content.copy(size = contentSize, alignment = DSLabel.Alignment.Left)
    // Right-hand content drops to XS for every size below Medium.
    val rightSize = when (properties.size) {
        DSTitleRow.Size.Medium -> DSContent.Size.Medium
        DSTitleRow.Size.Small, DSTitleRow.Size.XS -> DSContent.Size.XS
    }
    val rightContentProperties =
        properties.rightContent?.copy(size = rightSize, alignment = DSLabel.Alignment.Right)

    // The background is chained after the caller's modifier, so padding passed in by the caller
    // lies outside the painted area.
    Column(
        modifier = modifier
            .then(Modifier.background(backgroundColor)),
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = horizontalPadding,
                vertical = DS.spacing.gap.small,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both contents use weight 1f. With right content present each gets half the row;
            // without it, the left content takes the whole width.
            DS.renderContent(
                properties = contentProperties,
                modifier = Modifier.weight(fill = true, weight = 1f),
                testTags = null,
            )
            if (rightContentProperties != null) {
                DS.renderContent(
                    properties = rightContentProperties,
                    modifier = Modifier.weight(fill = true, weight = 1f),
                    testTags = null,
                )
            }
        }

        if (properties.type == DSTitleRow.TitleRowType.BottomBorder) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The divider's Row has no horizontal padding, so the divider spans the full width
                // in every context.
                DS.divider(modifier = Modifier.weight(fill = true, weight = 1f))
            }
        }
    }
}
