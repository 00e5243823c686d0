/*
 * Renders a pill-shaped outlined button for a design-system tag, with colors, border, padding and
 * child sizes all derived from its Properties and State. The single Size value drives every
 * size-dependent choice: border width, content padding, minimum height, the gap between children,
 * and the sizes of the avatar, label type and close icon. The State flags isActive,
 * forcePressedState and enabled pick the background, text and outline colors. The resolved content
 * color is then reused for the label and close icon so they stay in step with the button. Children
 * sit in a row in fixed order: optional avatar, optional label, optional close icon.
 */
@file:JvmName("ActionTagKt")

package com.ralvorio.design_system.components.actions.action_tag

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.avatar.Avatar
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.theme.DS

/**
 * Tapping anywhere on the button calls onClick. The close icon is given no click handler here, so
 * a removeable tag reports taps only through this same onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DS.ActionTag(
    properties: DSActionTag.Properties,
    state: DSActionTag.State,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // States
    val interactionSource = remember { MutableInteractionSource() }
    var isPressed by remember { mutableStateOf(false) }

    // Properties
    val backgroundColor = if (state.isActive) {
        // Active takes priority over a forced press here. With isActive and forcePressedState both
        // true, the background is the selected color, while the outline below picks the press
        // color.
        DS.colors.background.inputControls.selected.secondary.selected
    } else if (state.forcePressedState) {
        DS.colors.background.inputControls.selected.secondary.press
    } else {
        DS.colors.background.primary
    }

    // Only isActive changes the text color; a forced press keeps the same primary foreground as
    // the default case.
    val textColor = if (state.isActive) {
        DS.colors.foreground.interactive.enable
    } else if (state.forcePressedState) {
        DS.colors.foreground.primary
    } else {
        DS.colors.foreground.primary
    }

    // When enabled is false the button draws the disabled pair instead of these colors, and
    // contentColor below reads the same choice.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor.resolve(),
        contentColor = textColor.resolve(),
        disabledBackgroundColor = DS.colors.background.interactive.disabled.resolve(),
        disabledContentColor = DS.colors.foreground.interactive.disabled.resolve()
    )

    // Every size except XS gets the regular border width; XS gets the thin one.
    val borderWidth = when (properties.size) {
        DSActionTag.Size.Large -> DS.borderWidth.regular
        DSActionTag.Size.Medium -> DS.borderWidth.regular
        DSActionTag.Size.Small -> DS.borderWidth.regular
        DSActionTag.Size.XS -> DS.borderWidth.thin
    }

    // The order here differs from the background: a forced press is checked first, and enabled
    // only matters when the tag is neither pressed nor active. For example, isActive = true with
    // enabled = false still draws the enable-colored outline, while background and content fall
    // back to the disabled colors from buttonColors.
    val outlineColor = if (state.forcePressedState) {
        DS.colors.foreground.interactive.press
    } else if (state.isActive) {
        DS.colors.foreground.interactive.enable
    } else if (state.enabled) {
        DS.colors.border.inputControls.enabled
    } else {
        DS.colors.foreground.interactive.disabled
    }

    val border = BorderStroke(borderWidth, outlineColor.resolve())
    // Reading the content color from buttonColors rather than textColor means the label and close
    // icon switch to the disabled foreground whenever the tag is disabled.
    val contentColor = buttonColors.contentColor(state.enabled).value

    // The avatar keeps any content color the caller set on leftSlot; otherwise it falls back to
    // the primary background color.
    val leftSlotBaseColor = properties.leftSlot?.overrideContentColor ?: DS.colors.background.primary

    // Horizontal and vertical content padding per size
    val contentPadding = when (properties.size) {
        // Each spacing entry is a pair, read as horizontal first and vertical second when
        // PaddingValues is built below.
        DSActionTag.Size.Large -> DS.spacing.button.large
        DSActionTag.Size.Medium -> DS.spacing.button.medium
        DSActionTag.Size.Small -> DS.spacing.button.small
        DSActionTag.Size.XS -> DS.spacing.button.xs
    }

    val testTags: DSActionTag.TestTags? = null

    isPressed = interactionSource.collectIsPressedAsState().value || state.forcePressedState

    // UI Building
    // Ripple is turned off for the tag
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // With propagateMinConstraints, a minimum size coming in through modifier is passed on to
        // the button, so a caller can stretch the tag.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true
        ) {
            // defaultMinSize applies this height only when no minimum height arrives from the
            // parent, so constraints propagated by the Box take precedence.
            val minHeight = when (properties.size) {
                DSActionTag.Size.Large -> DS.sizing.control.large
                DSActionTag.Size.Medium -> DS.sizing.control.medium
                DSActionTag.Size.Small -> DS.sizing.control.small
                DSActionTag.Size.XS -> DS.sizing.control.xs
            }
            // elevation = null removes the shadow, and the full corner radius gives the pill
            // shape.
            OutlinedButton(
                onClick = { onClick() },
                modifier = Modifier.defaultMinSize(minHeight = minHeight),
                enabled = state.enabled,
                interactionSource = interactionSource,
                border = border,
                shape = RoundedCornerShape(radius.full),
                colors = buttonColors,
                elevation = null,
                contentPadding = PaddingValues(
                    horizontal = contentPadding.first,
                    vertical = contentPadding.second
                )
            ) {
                // Large and Medium use the medium gap, while Small and XS use the small one.
                // spacedBy inserts the gap only between children that are actually emitted, so a
                // label-only tag has none.
                val aLabelPadding = when (properties.size) {
                    DSActionTag.Size.Large -> DS.spacing.gap.medium
                    DSActionTag.Size.Medium -> DS.spacing.gap.medium
                    DSActionTag.Size.Small -> DS.spacing.gap.small
                    DSActionTag.Size.XS -> DS.spacing.gap.small
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(aLabelPadding)
                ) {
                    if (properties.leftSlot != null) {
                        val avatarSize = when (properties.size) {
                            DSActionTag.Size.Large -> DSAvatar.Size.Large
                            DSActionTag.Size.Medium -> DSAvatar.Size.Medium
                            DSActionTag.Size.Small -> DSAvatar.Size.Small
                            DSActionTag.Size.XS -> DSAvatar.Size.XS
                        }
                        // The caller's avatar is copied with three fields overridden. Context
                        // becomes Contained and size follows the tag's size, so a Medium avatar
                        // inside a Large tag is drawn Large.
                        val avatarProperties = properties.leftSlot.copy(
                            context = Context.Contained,
                            size = avatarSize,
                            overrideContentColor = leftSlotBaseColor
                        )
                        DS.Avatar(
                            properties = avatarProperties,
                            tags = testTags?.avatarTag
                        )
                    }

                    if (properties.label != null) {
                        val typeSize = when (properties.size) {
                            DSActionTag.Size.Large -> DSLabel.Typography.Base.Label.Size.Large
                            DSActionTag.Size.Medium -> DSLabel.Typography.Base.Label.Size.Medium
                            DSActionTag.Size.Small -> DSLabel.Typography.Base.Label.Size.Small
                            DSActionTag.Size.XS -> DSLabel.Typography.Base.Label.Size.XS
                        }
                        val labelType = DSLabel.Typography.Base.Label(size = typeSize)
                        // The label uses the resolved content color at full opacity, so it follows
                        // both the active and the disabled states.
                        val labelProperties = DSLabel.Properties(
                            stringData = properties.label,
                            typography = labelType,
                            color = colorDataRaw(contentColor, alpha = 1.0f),
                            alignment = DSLabel.Alignment.Center,
                        )
                        // IntrinsicSize.Max sizes the label to its largest intrinsic height.
                        Label(
                            properties = labelProperties,
                            modifier = Modifier.height(IntrinsicSize.Max),
                            testTags = testTags?.labelTag
                        )
                    }

                    // The close icon appears only when removeable is set, and it is tinted with
                    // the same content color as the label.
                    if (properties.removeable) {
                        val iconSize = when (properties.size) {
                            DSActionTag.Size.Large -> DSIcon.Size.Large
                            DSActionTag.Size.Medium -> DSIcon.Size.Medium
                            DSActionTag.Size.Small -> DSIcon.Size.Small
                            DSActionTag.Size.XS -> DSIcon.Size.XS
                        }
                        val iconProperties = DSIcon.Properties(
                            size = iconSize,
                            icon = DSIcons.General.xClose,
                            tintColor = colorDataRaw(contentColor, alpha = 1.0f)
                        )
                        DS.Icon(
                            properties = iconProperties,
                            testTags = testTags?.closeIconTag
                        )
                    }
                }
            }
        }
    }

}
