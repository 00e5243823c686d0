@file:JvmName("ListItemV2Kt")

package com.ralvorio.design_system.components.containers.list_item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.content.avatar.Avatar
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitch
import com.ralvorio.design_system.theme.DS

/**
 * One row: the left slot (icon or avatar), the ContentV2 taking the width left over, and the right
 * slot aligned as rightSlotAlignment says. Taps reach onClick only while state.enabled; when
 * disabled the content takes the disabled foreground color.
 */
@Composable
fun DS.ListItemV2(
    properties: DSListItemV2.Properties,
    state: DSListItemV2.State = DSListItemV2.State(),
    modifier: Modifier = Modifier,
    testTags: DSListItemV2.TestTags? = null,
    onClick: (() -> Unit)? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val horizontalPadding = when (properties.context) {
        DSListItemV2.ListItemContext.Standalone -> spacing.x.standalone
        else -> spacing.x.contained
    }
    val verticalPadding = when (properties.density) {
        DSListItemV2.Density.Comfort -> spacing.gap.medium
        DSListItemV2.Density.Condensed -> spacing.gap.small
    }
    Row(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null, enabled = onClick != null) {
                if (state.enabled) onClick?.invoke()
            }
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(spacing.gap.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (val left = properties.leftSlot) {
            is DSListItemV2.LeftSlot.Icon -> Icon(
                properties = left.props.copy(size = properties.size.toIconSize()),
                testTags = testTags?.leftSlotTag?.iconTestTags,
            )
            is DSListItemV2.LeftSlot.Avatar -> Avatar(
                properties = left.props,
                tags = testTags?.leftSlotTag?.avatarTestTags,
            )
            DSListItemV2.LeftSlot.None -> Unit
        }
        ContentV2(
            properties = properties.contentV2.copy(
                size = properties.size.toContentV2Size(),
                overrideContentColor = if (state.enabled) {
                    properties.contentV2.overrideContentColor
                } else {
                    colors.foreground.tertiary
                },
            ),
            modifier = Modifier.weight(1f),
            testTags = testTags?.contentV2Tag,
        )
        val rightAlignment = when (properties.rightSlotAlignment) {
            DSListItemV2.RightSlotAlignment.Top -> Alignment.Top
            DSListItemV2.RightSlotAlignment.Center -> Alignment.CenterVertically
            DSListItemV2.RightSlotAlignment.Bottom -> Alignment.Bottom
        }
        val rightModifier = Modifier.align(rightAlignment)
        when (val right = properties.rightSlot) {
            is DSListItemV2.RightSlot.IconSlot -> Icon(
                properties = right.props,
                modifier = rightModifier,
                testTags = testTags?.rightSlotTag?.iconTestTags,
            )
            is DSListItemV2.RightSlot.ButtonGroupSlot -> ButtonGroup(
                properties = right.props,
                modifier = rightModifier,
            )
            is DSListItemV2.RightSlot.ContentV2Slot -> ContentV2(
                properties = right.props,
                modifier = rightModifier,
                testTags = testTags?.rightSlotTag?.contentV2TestTags,
            )
            is DSListItemV2.RightSlot.ToggleSlot -> ToggleSwitch(
                properties = right.props,
                state = right.state,
                modifier = rightModifier,
                testTags = testTags?.rightSlotTag?.toggleTestTags,
                onClicked = { right.onClicked(it.toggleState) },
            )
            else -> Unit
        }
    }
}
