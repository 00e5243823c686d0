/*
 * Lays out one full-width row with a description column on the left and a label column on the
 * right, each with an optional icon button. A single `DSContent2Column.Size` drives both text
 * styles and both button sizes, so the two columns always scale together. The left column is
 * weighted to absorb the spare width, while the right column keeps its natural width. Each child
 * receives its own entry from the optional test tags, or null when no tags are passed.
 */
package com.ralvorio.design_system.components.content.content_2_column

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.Content2Column(
    properties: DSContent2Column.Properties,
    modifier: Modifier = Modifier,
    testTags: DSContent2Column.TestTags? = null,
) = with(properties) {
    // `fillMaxWidth` gives the outer row a bounded width, which the weighted left group needs in
    // order to take the remaining space; the large gap separates the two columns.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With `weight(1f)`, this group is measured after the unweighted right group, so the label
        // column keeps its full width and the description takes whatever is left.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Label(
                properties = DSLabel.Properties(
                    stringData = description,
                    typography = when (properties.size) {
                        // Each component size picks the matching body-text size, for example
                        // `Size.Small` maps to `Text.Size.Small`; the right column maps the same
                        // size to label typography instead.
                        DSContent2Column.Size.Large -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
                        DSContent2Column.Size.Medium -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                        DSContent2Column.Size.Small -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
                        DSContent2Column.Size.XS -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
                    },
                    alignment = DSLabel.Alignment.Left,
                ),
                // The description fills the row only when no icon button follows it
                modifier = if (properties.descriptionIconButton == null)
                    Modifier.weight(1f)
                else Modifier,
                testTags = testTags?.description,
            )

            descriptionIconButton?.let {
                // The `copy` replaces whatever size the caller set on the button, so a component
                // of `Size.XS` always draws an `XS` button.
                IconButton(
                    properties = it.properties.copy(size = properties.toButtonSize()),
                    state = it.state,
                    onClick = it.onClick,
                    testTags = testTags?.descriptionIconButton,
                )
            }
        }
        // This group has no weight, so it wraps its content; the button comes before the
        // right-aligned label, leaving the label at the far edge.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            labelIconButton?.let {
                IconButton(
                    properties = it.properties.copy(size = properties.toButtonSize()),
                    state = it.state,
                    onClick = it.onClick,
                    testTags = testTags?.labelIconButton,
                )
            }
            Label(
                properties = DSLabel.Properties(
                    stringData = label,
                    typography = when (properties.size) {
                        // Uses label typography rather than text typography, so the two columns
                        // differ in style at the same size.
                        DSContent2Column.Size.Large -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                        DSContent2Column.Size.Medium -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                        DSContent2Column.Size.Small -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                        DSContent2Column.Size.XS -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
                    },
                    alignment = DSLabel.Alignment.Right,
                ),
                testTags = testTags?.label,
            )
        }
    }
}
