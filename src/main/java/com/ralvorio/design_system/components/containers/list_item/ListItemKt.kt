/*
 * Renders a design-system list row made of an optional leading avatar, a main content block that
 * takes the remaining width, and one trailing slot: an avatar, content, a button group, an icon, a
 * toggle or nothing. Horizontal and vertical padding come from the context and density in
 * properties. When a click handler is present, pressing the row swaps its background colour. The
 * item's enabled state is pushed into every child, either by forcing the disabled content colour
 * or by setting the child's own enabled flag. The trailing slot uses the item size unless a size
 * override narrows it.
 */
@file:JvmName("ListItemKt")

package com.ralvorio.design_system.components.containers.list_item

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.avatar.Avatar
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitch
import com.ralvorio.design_system.theme.DS

/**
 * Builds the row from properties and state. testTags, when given, are split between the leading
 * avatar, the main content and the trailing slot, and onClick runs only while state.enabled is
 * true.
 */
@Composable
public fun DS.ListItem(
    properties: DSListItem.Properties,
    state: DSListItem.State,
    modifier: Modifier = Modifier,
    testTags: DSListItem.TestTags? = null,
    onClick: (() -> Unit)? = null,
) {
    // Mirrors the press state and is reassigned on every composition from the interaction source
    // below.
    var isPressed by remember { mutableStateOf(false) }
    // Shared with clickable so that presses on the row are reported here; remember keeps the same
    // source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressedLatest by interactionSource.collectIsPressedAsState()

    // A row without onClick never shows the pressed colour, even though clickable still tracks
    // presses on it.
    isPressed = onClick != null && isPressedLatest

    // Both contained contexts share the contained horizontal inset; only Standalone uses the
    // standalone spacing.
    val horizontalPadding = when (properties.context) {
        DSListItem.ListItemContext.Contained -> DS.spacing.container.contained
        DSListItem.ListItemContext.ContainedBounds -> DS.spacing.container.contained
        DSListItem.ListItemContext.Standalone -> DS.spacing.container.standalone
    }
    // Only Comfort gets the large vertical inset; Condensed and any other density fall back to
    // small.
    val verticalPadding = when (properties.density) {
        is DSListItem.Density.Comfort -> DS.spacing.scale.large
        else -> DS.spacing.scale.small
    }

    // Modifier order matters here. The click area and background cover the whole row, the border
    // is drawn on those outer bounds, and the padding comes last so it insets the children inside
    // the border.
    Row(
        modifier = modifier
            .clickable(
                enabled = state.enabled,
                interactionSource = interactionSource,
                indication = null,
                onClick = { if (state.enabled) onClick?.invoke() },
            )
            .background(
                if (isPressed) DS.colors.background.interactive.tertiary.press.resolve()
                else DS.colors.background.primary.resolve()
            )
            .run {
                // Only ContainedBounds draws a rounded outline; every other context passes the
                // modifier chain through unchanged.
                if (properties.context is DSListItem.ListItemContext.ContainedBounds) {
                    border(
                        DS.borderWidth.small,
                        DS.colors.border.bounds.resolve(),
                        RoundedCornerShape(DS.borderRadius.medium),
                    )
                } else {
                    this
                }
            }
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading avatar always takes its size from the item size. When enabled it keeps its
        // own content colour or falls back to primary; when disabled, the disabled colour replaces
        // any override.
        properties.leftSlot?.let {
            DS.Avatar(
                properties = it.copy(
                    size = properties.size.toAvatarSize(),
                    overrideContentColor = if (state.enabled) {
                        it.overrideContentColor ?: DS.colors.content.primary
                    } else {
                        DS.colors.content.interactive.disabled
                    },
                ),
                tags = testTags?.leftSlotTag,
            )
        }
        // weight(1f) gives the main content all width the two slots leave free, which pushes the
        // trailing slot to the end of the row.
        renderContent(
            properties = properties.content.copy(
                size = properties.size.toContentSize(),
                overrideContentColor = if (state.enabled) {
                    // When enabled, the content's own override is kept as is, including null.
                    properties.content.overrideContentColor
                } else {
                    DS.colors.content.interactive.disabled
                },
            ),
            modifier = Modifier.weight(1f),
            testTags = testTags?.contentTag,
        )
        // Wraps the trailing slot. The align below places it at the top, centre or bottom of the
        // row, independent of the row's centred vertical alignment.
        Row(
            modifier = Modifier
                .run {
                    when (properties.rightSlot) {
                        // Content slots are measured and placed as they are; other slots take their min intrinsic height
                        is DSListItem.RightSlot.ContentSlot -> layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // Reports exactly the child's measured size, so a content slot is
                            // neither stretched nor given an intrinsic-height constraint.
                            layout(placeable.width, placeable.height) {
                                placeable.place(0, 0)
                            }
                        }
                        else -> height(IntrinsicSize.Min)
                    }
                }
                .align(
                    when (properties.rightSlotAlignment) {
                        DSListItem.RightSlotAlignment.Top -> Alignment.Top
                        DSListItem.RightSlotAlignment.Center -> Alignment.CenterVertically
                        DSListItem.RightSlotAlignment.Bottom -> Alignment.Bottom
                    }
                ),
        ) {
            // An override can only choose Small or XS; with no override the slot matches the item.
            // For example, a Medium item with an XS override renders an XS icon, toggle or
            // buttons.
            val rightSlotSize = when (properties.rightSlotSizeOverride) {
                DSListItem.RightSlotSizeOverride.Small -> DSListItem.Size.Small
                DSListItem.RightSlotSizeOverride.XS -> DSListItem.Size.XS
                null -> properties.size
            }

            // Each branch copies the slot's props with the resolved size and applies the item's
            // enabled state. An enabled content slot gets a null colour override, so any override
            // set in its props is replaced.
            when (val slot = properties.rightSlot) {
                is DSListItem.RightSlot.AvatarSlot -> Avatar(
                    properties = slot.props.copy(
                        size = rightSlotSize.toAvatarSize(),
                        overrideContentColor = if (state.enabled) {
                            // An enabled trailing avatar keeps its own colour override; unlike the
                            // leading avatar, it has no primary fallback.
                            slot.props.overrideContentColor
                        } else {
                            DS.colors.content.interactive.disabled
                        },
                    ),
                    tags = testTags?.rightSlotTag?.avatarTestTags
                )

                is DSListItem.RightSlot.None -> {}

                is DSListItem.RightSlot.ContentSlot -> renderContent(
                    properties = slot.props.copy(
                        size = rightSlotSize.toContentSize(),
                        overrideContentColor = if (!state.enabled) DS.colors.content.interactive.disabled else null,
                    ),
                    testTags = testTags?.rightSlotTag?.contentTestTags
                )

                is DSListItem.RightSlot.ButtonGroupSlot -> {
                    // A button is enabled only when both the button and the item are enabled. For
                    // example, an enabled button inside a disabled item becomes disabled.
                    val updatedButtonGroupButtons: List<DSButtonGroup.Button> =
                        slot.props.buttons.map { button ->
                            button.copy(
                                properties = button.properties.copy(
                                    size = when (rightSlotSize) {
                                        // Item sizes map one to one onto button sizes.
                                        DSListItem.Size.Medium -> DSButton.Size.Medium
                                        DSListItem.Size.Small -> DSButton.Size.Small
                                        DSListItem.Size.XS -> DSButton.Size.XS
                                    },
                                ),
                                state = button.state.copy(
                                    enabled = button.state.enabled && state.enabled
                                ),
                            )
                        }
                    // The group receives the rewritten buttons and keeps every other property of
                    // the slot.
                    ButtonGroup(
                        properties = slot.props.copy(
                            buttons = updatedButtonGroupButtons,
                        ))
                }

                is DSListItem.RightSlot.IconSlot -> Icon(
                    properties = slot.props.copy(
                        size = when (rightSlotSize) {
                            DSListItem.Size.Medium -> DSIcon.Size.Medium
                            DSListItem.Size.Small -> DSIcon.Size.Small
                            DSListItem.Size.XS -> DSIcon.Size.XS
                        }
                    ),
                    state = DSIcon.State(enabled = state.enabled),
                    testTags = testTags?.rightSlotTag?.iconTestTags,
                )

                is DSListItem.RightSlot.ToggleSlot -> ToggleSwitch(
                    properties = slot.props.copy(
                        size = when (rightSlotSize) {
                            // Below, the toggle's enabled flag is taken from the item, replacing
                            // whatever slot.state held. Each new value is passed to slot.onClicked
                            // wrapped in a newly created MutableState.
                            DSListItem.Size.Medium -> DSToggleSwitch.Size.Medium
                            DSListItem.Size.Small -> DSToggleSwitch.Size.Small
                            DSListItem.Size.XS -> DSToggleSwitch.Size.XS
                        }
                    ),
                    state = slot.state.copy(
                        enabled = state.enabled,
                    ),
                    onClicked = { slot.onClicked(mutableStateOf(it)) },
                    testTags = testTags?.rightSlotTag?.toggleTestTags,
                )
            }
        }
    }
}
