/*
 * Two thin wrappers map text onto design-system list-item and title-row properties with fixed
 * size, density and context, so callers choose only the text, content size and padding.
 * KeyValueRow turns a missing right value into an empty right slot. TitleRow pads on all four
 * sides, while KeyValueRow pads only horizontally.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.tablebreakdown

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.title_row.DSTitleRow
import com.ralvorio.design_system.components.containers.title_row.TitleRow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * Emits one condensed, standalone list item with the label left-aligned and the optional value
 * right-aligned, both at the caller's content size. Despite its name, weight is horizontal padding
 * (default 2.dp), not a layout weight.
 */
@Composable
internal fun KeyValueRow(
    leftContent: StringData,
    rightContent: StringData? = null,
    weight: Dp = 2.dp,
    size: DSContent.Size,
) {
    DS.ListItem(
        properties =
            DSListItem.Properties(
                size = DSListItem.Size.Medium,
                density = DSListItem.Density.Condensed,
                context = DSListItem.ListItemContext.Standalone,
                content = DSContent.Properties(size = size, alignment = DSLabel.Alignment.Left, label = leftContent),
                rightSlot =
                    rightContent?.let {
                        // A non-null rightContent becomes a right-aligned content slot at the same
                        // size as the label. Null falls through the elvis to RightSlot.None,
                        // leaving a label-only row.
                        DSListItem.RightSlot.ContentSlot(
                            props =
                                DSContent.Properties(
                                    size = size,
                                    alignment = DSLabel.Alignment.Right,
                                    label = rightContent,
                                ),
                        )
                    } ?: DSListItem.RightSlot.None,
            ),
        state = DSListItem.State(),
        modifier =
            Modifier
                .padding(horizontal = weight),
    )
}

@Composable
@JvmName("TitleRow")
internal fun TitleRow(titleText: StringData, weight: Dp) {
    // Uses the background title-row style at medium size. weight is applied as padding on all four
    // sides, so the table's 1.dp gives a 1.dp gap from the border on each side.
    DS.TitleRow(
        modifier = Modifier.padding(weight),
        properties =
            DSTitleRow.Properties(
                size = DSTitleRow.Size.Medium,
                context = DSTitleRow.TitleRowContext.Standalone,
                type = DSTitleRow.TitleRowType.Background,
                content =
                    DSContent.Properties(label = titleText),
            ),
    )
}
