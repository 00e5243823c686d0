/*
 * Builds one condensed, standalone list row with an icon on the left, a label and description, and
 * a right side chosen by whether a status tag is passed. With a tag, the row shows an up-right
 * arrow and the whole row is clickable. Without one, a small secondary button in a button group is
 * the only control. In both cases onButtonClicked is wired to exactly one tap target.
 */
package com.ralvorio.earnings.tracking.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2
import com.ralvorio.design_system.components.containers.list_item.ListItemV2
import com.ralvorio.design_system.components.containers.list_item.rememberListItemState
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageDataResource
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun TrackingOptionWithButton(
    resource: ImageDataResource,
    label: StringData,
    description: StringData,
    onButtonClicked: () -> Unit,
    tag: DSContentV2.ContentButton.StatusTag?
) {
    // A non-null tag is shown as the label's icon button, and the same null check drives every
    // branch below.
    val content = DSContentV2.Properties(
        label = label,
        description = description,
        labelIconButton = tag
    )
    val leftSlot = DSListItemV2.LeftSlot.Icon(props = DSIcon.Properties(icon = resource, context = Context.Standalone))
    // Both right-slot variants are built on every composition, and the when expressions below pick
    // one.
    val rightSlotMoreButton = DSListItemV2.RightSlot.ButtonGroupSlot(
        props = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = 2131952335.resourceData(),
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Secondary
                    ),
                    state = DSButton.State(true),
                    onClick = onButtonClicked
                )
            )
        )
    )
    val rightSlotMoreArrow = DSListItemV2.RightSlot.IconSlot(
        props = DSIcon.Properties(
            icon = DSIcons.Arrows.arrowUpRight,
            size = DSIcon.Size.Medium
        )
    )
    val properties = DSListItemV2.Properties(
        contentV2 = content,
        leftSlot = leftSlot,
        density = DSListItemV2.Density.Condensed,
        context = DSListItemV2.ListItemContext.Standalone,
        rightSlot = when(tag != null) {
            true -> rightSlotMoreArrow
            false -> rightSlotMoreButton
        },
        rightSlotSizeOverride = when(tag != null) {
            true -> null
            false -> DSListItemV2.RightSlotSizeOverride.XS
        }
    )
    // Held across recompositions by the design system; only its current value is handed to the
    // row.
    val state = DS.rememberListItemState()
    DS.ListItemV2(
        properties = properties,
        state = state.value,
        modifier = Modifier.fillMaxWidth(),
        onClick = when (tag != null) {
            true -> onButtonClicked
            false -> null
        }
    )
}
