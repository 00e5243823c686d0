/*
 * Renders one activity timeline entry as a row with an avatar column, a spacer and a content
 * column. The avatar column can draw thin vertical divider lines above and below the avatar,
 * chosen by the two show flags. The content column stacks a header built from the properties, an
 * optional body slot and an optional right-aligned button group footer.
 */
package com.ralvorio.design_system.components.containers.activity_timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.avatar.Avatar
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.theme.DS

@Composable
internal fun DS.ActivityItem(
    properties: DSActivityItem.Properties,
    modifier: Modifier = Modifier,
    size: DSActivityItem.Size,
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false
) {
    // IntrinsicSize.Min gives the row a bounded height equal to its children's minimum intrinsic
    // height. Because of this, the bottom divider's fillMaxHeight stretches down to the row's
    // bottom edge rather than having no bound.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .padding(horizontal = spacing.horizontal.large)
    ) {
        ActivityAvatar(properties, size, showTopDivider, showBottomDivider)

        Spacer(modifier = Modifier.width(spacing.horizontal.medium))

        ActivityContent(properties)
    }
}

/**
 * Draws a vertical bar whose width is the divider border width and whose colour is the divider
 * border colour. Its height comes entirely from the modifier the caller passes in.
 */
@Composable
private fun Divider(modifier: Modifier) {
    Box(
        modifier = modifier
            .width(DS.borderWidth.divider)
            .background(
                color = DS.colors.border.divider.resolve(),
                shape = RectangleShape
            )
    )
}

@Composable
private fun ActivityAvatar(properties: DSActivityItem.Properties, size: DSActivityItem.Size, showTopDivider: Boolean, showBottomDivider: Boolean) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The space above the avatar always has medium vertical spacing height, filled by either a
        // divider line or an empty spacer, so the avatar sits at the same offset in both cases.
        if (showTopDivider) {
            Divider(Modifier.height(DS.spacing.vertical.medium))
        } else {
            Spacer(modifier = Modifier.height(DS.spacing.vertical.medium))
        }

        // The when has no else branch, so each new DSActivityItem.Size needs its own avatar size
        // mapping here.
        DS.Avatar(
            properties = DSAvatar.Properties(
                context = Context.Standalone,
                type = properties.avatar,
                size = when (size) {
                    is DSActivityItem.Size.Small -> DSAvatar.Size.Small
                    is DSActivityItem.Size.Medium -> DSAvatar.Size.Medium
                },
            )
        )

        // With the flag off, nothing is added and the column ends at the avatar. With it on, the
        // divider takes the rest of the column's height down to the row's bottom.
        if (showBottomDivider) {
            Divider(Modifier.fillMaxHeight(1f))
        }
    }
}

@Composable
private fun ActivityContent(
    properties: DSActivityItem.Properties
) {
    // The footer Box is always emitted, so the spacing gap before it appears even when footer is
    // null.
    Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.horizontal.medium)
    ) {
        DS.Header(
            properties = DSHeader.Properties(
                content = properties.content,
                rightSlot = properties.rightSlot?.let {
                    // A present rightSlot becomes a tertiary icon button whose icon, state and
                    // onClick are forwarded. A null rightSlot becomes RightSlot.None.
                    DSHeader.RightSlot.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = it.icon
                            )
                        ),
                        state = it.state,
                        onClick = it.onClick
                    )
                } ?: DSHeader.RightSlot.None,
            )
        )

        // Optional custom content below the header
        properties.bodySlot?.invoke()

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Display ButtonGroup if footer is provided
            properties.footer?.let {
                // The buttons are aligned to the end of the full-width Box, pushing the group to
                // the right edge of the content column.
                DS.ButtonGroup(
                    properties = DSButtonGroup.Properties(
                        buttons = it,
                    ),
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
        }
    }
}
