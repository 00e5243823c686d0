/*
 * Builds the earnings-tracking bottom sheet from design-system components, resolving every text
 * field of EarningsTrackingBottomSheetData to a string with the Android context during
 * composition. EarningTrackingBottomSheet wraps a theme, a surface and a column around a sheet
 * whose state the caller owns. The header shows a label and a close icon, and both the close icon
 * and the sheet's dismiss action call onDismissClicked. The bottom area can include EnableOptions,
 * which stacks an optional secondary item, a primary item and a divider-label-divider row, and it
 * always ends with the disable item. Each list item keeps its own remembered state, and all items
 * share one chevron right slot.
 */
package com.ralvorio.earnings.tracking.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2
import com.ralvorio.design_system.components.containers.list_item.ListItemV2
import com.ralvorio.design_system.components.containers.list_item.rememberListItemState
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earnings.tracking.ui.EarningsTrackingBottomSheetData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

@Composable
internal fun EarningTrackingBottomSheet(bottomSheet: EarningsTrackingBottomSheetData, state: DSSheet.State) {
    // Every getString call below uses this context, so texts are re-resolved on each
    // recomposition.
    val context = LocalContext.current
    // Default sheet properties are created anew on every recomposition.
    val sheetProperties = DSSheet.Properties()
    // A single chevron slot instance is shared by the disable item and passed into EnableOptions
    // for both of its items.
    val rightSlot = DSListItemV2.RightSlot.IconSlot(
        DSIcon.Properties(icon = DSIcons.Arrows.ChevronRight)
    )
    // The disable item has only a label and no description; density, context and the right slot
    // are added later through copy.
    val disableProperties = DSListItemV2.Properties(
        DSContentV2.Properties(label = rawData(bottomSheet.disableText.getString(context)))
    )
    // This state belongs only to the disable item, and EnableOptions remembers separate states for
    // its own items.
    val listItemState = DS.rememberListItemState()
    DS.DesignSystemTheme {
        themedSurface {
            Column(
                verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // onStateChanged is a remembered empty lambda, so sheet state changes are not
                // passed back out, and the same lambda instance is kept across recompositions.
                DS.Sheet(
                    properties = sheetProperties,
                    state = state,
                    onStateChanged = remember { {} },
                    onDismissClicked = bottomSheet.onDismissClicked,
                    header = {
                        Label(DSLabel.Properties(rawData(bottomSheet.bottomSheetHeader.getString(context))))
                    },
                    headerTrailingIcon = {
                        Icon(
                            properties = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = ofVector(Icons.Filled.Close),
                            ),
                            modifier = Modifier.clickable(
                                onClick = remember(bottomSheet) { { bottomSheet.onDismissClicked() } }
                            )
                        )
                    },
                    bottomArea = { _ ->
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // When this is false, the sheet shows only the disable item, and the
                            // separator row inside EnableOptions is omitted as well.
                            if (bottomSheet.showEnableOption) {
                                // Secondary texts turn into null StringData when the field is
                                // null, through ?.let. A null secondaryTitle hides the secondary
                                // item, while onSecondaryClick is passed either way.
                                EnableOptions(
                                    rightSlot = rightSlot,
                                    title = rawData(bottomSheet.enableOptionTitle.getString(context)),
                                    subtitle = rawData(bottomSheet.enableOptionSubtitle.getString(context)),
                                    onClick = bottomSheet.onEnableClicked,
                                    secondaryTitle = bottomSheet.secondaryEnableTitle
                                        ?.getString(context)
                                        ?.let { rawData(it) },
                                    secondarySubtitle = bottomSheet.secondaryEnableSubtitle
                                        ?.getString(context)
                                        ?.let { rawData(it) },
                                    onSecondaryClick = bottomSheet.onSecondaryEnableClicked,
                                )
                            }
                            // The disable item always renders last, with medium bottom padding
                            // that separates it from the sheet edge.
                            ListItemV2(
                                properties = disableProperties.copy(
                                    density = DSListItemV2.Density.Condensed,
                                    context = DSListItemV2.ListItemContext.ContainedBounds,
                                    rightSlot = rightSlot,
                                    rightSlotAlignment = DSListItemV2.RightSlotAlignment.Center,
                                ),
                                state = listItemState.value,
                                modifier = Modifier.padding(bottom = DS.spacing.gap.medium),
                                onClick = bottomSheet.onDisableButtonClicked,
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Draws the secondary item above the primary one, but only when secondaryTitle is non-null, then a
 * separator row. Every item uses condensed density, contained bounds and the centred shared right
 * slot.
 */
@Composable
internal fun EnableOptions(
    rightSlot: DSListItemV2.RightSlot.IconSlot,
    title: StringData,
    subtitle: StringData,
    onClick: () -> Unit,
    secondaryTitle: StringData?,
    secondarySubtitle: StringData?,
    onSecondaryClick: () -> Unit,
) {
    val properties = DSListItemV2.Properties(
        DSContentV2.Properties(label = title, description = subtitle)
    )
    // The primary state is remembered unconditionally, while secondaryState exists only while
    // secondaryTitle is non-null, so it starts fresh each time the secondary item reappears.
    val listItemState = DS.rememberListItemState()
    // Only the title gates the secondary item. A null secondarySubtitle just leaves the
    // description empty.
    if (secondaryTitle != null) {
        val secondaryProperties = DSListItemV2.Properties(
            DSContentV2.Properties(label = secondaryTitle, description = secondarySubtitle)
        )
        val secondaryState = DS.rememberListItemState()
        DS.ListItemV2(
            properties = secondaryProperties.copy(
                density = DSListItemV2.Density.Condensed,
                context = DSListItemV2.ListItemContext.ContainedBounds,
                rightSlot = rightSlot,
                rightSlotAlignment = DSListItemV2.RightSlotAlignment.Center,
            ),
            state = secondaryState.value,
            modifier = Modifier.padding(bottom = DS.spacing.gap.medium),
            onClick = onSecondaryClick,
        )
    }
    // The primary item has no bottom padding of its own, and the vertical padding of the following
    // Row supplies the gap beneath it.
    DS.ListItemV2(
        properties = properties.copy(
            density = DSListItemV2.Density.Condensed,
            context = DSListItemV2.ListItemContext.ContainedBounds,
            rightSlot = rightSlot,
            rightSlotAlignment = DSListItemV2.RightSlotAlignment.Center,
        ),
        state = listItemState.value,
        onClick = onClick,
    )
    // Separator row: divider, short label, divider
    Row(
        modifier = Modifier.padding(vertical = DS.spacing.gap.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weights 1f, 0.2f and 1f split the row width in a 1:0.2:1 ratio. For example, each
        // divider gets 1/2.2, about 45%, and the label gets 0.2/2.2, about 9%. Top padding shifts
        // the thin divider down relative to the centred label.
        DS.divider(
            Modifier
                .padding(top = DS.spacing.gap.medium, end = DS.spacing.gap.medium)
                .weight(1f)
        )
        // The label text comes from an Android string resource id rather than from the
        // bottom-sheet data.
        DS.renderContent(
            DSContent.Properties(label = resourceData(2131955485)),
            Modifier.weight(0.2f)
        )
        // Unlike the first divider, this one has no end padding, so only the left side of the
        // label gets that medium gap.
        DS.divider(
            Modifier
                .padding(top = DS.spacing.gap.medium)
                .weight(1f)
        )
    }
}
