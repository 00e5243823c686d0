/*
 * Draws a full-width feedback banner as a rounded Surface whose background and default icon follow
 * the banner type. Inside, a weighted content row holds an optional leading decoration, the label
 * and an optional description. The decoration is an avatar when avatarProps is set and a type icon
 * otherwise. A trailing row holds an optional button group and a close icon button. The border and
 * the icon alignment are derived from properties before layout, and the close button exists only
 * when the caller passes onClick.
 */
package com.ralvorio.design_system.components.feedback.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.avatar.Avatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

/**
 * Everything drawn comes from properties; onClick drives only the trailing close button, not a
 * click on the banner as a whole.
 */
@Composable
fun DS.FeedbackBanner(
    // Required
    properties: DSFeedbackBanner.Properties,

    // Modifier
    modifier: Modifier = Modifier,

    onClick: (() -> Unit)? = null,
) {
    // Properties
    val border = properties.run {
        // When showBorder is true this yields a thin stroke in the primary border color; any other
        // value leaves border null, so the Surface draws no stroke.
        when (this.showBorder) {
            true -> { BorderStroke(width = DS.borderWidth.thin, color = DS.colors.border.primary.resolve()) }
            else -> null
        }
    }

    // Maps the banner's own alignment option onto the Compose vertical alignment used by the
    // decoration Box; this when has no else branch, so any new IconAlignment case needs its own
    // branch here.
    val iconAlignment = when (properties.iconAlignment) {
        is DSFeedbackBanner.IconAlignment.Top -> Alignment.Top
        is DSFeedbackBanner.IconAlignment.Center -> Alignment.CenterVertically
    }

    // No test tags are set on the labels
    val testTags: DSFeedbackBanner.TestTags? = null

    // UI
    Surface(
        modifier = modifier.fillMaxWidth(),

        shape = RoundedCornerShape(DS.borderRadius.medium),

        color = when (properties.type) {
            // Info takes the system info background, while Alert uses the primary background
            // color.
            DSFeedbackBanner.Type.Info -> DS.colors.background.system.info.resolve()
            DSFeedbackBanner.Type.Alert -> DS.colors.background.primary.resolve()
        },

        contentColor = DS.colors.content.primary.resolve(),

        border = border,

        elevation = 0.dp,
    ) {
        // The weighted content row is measured after the unweighted actions row, so the actions
        // keep their natural width and the text gets whatever width remains.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.x.contained, vertical = spacing.y.medium),

            verticalAlignment = Alignment.CenterVertically,

            horizontalArrangement = Arrangement.spacedBy(spacing.gap.medium),
        ) {
            // Content
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(spacing.gap.small),
            ) {
                // Decoration
                properties.run {
                    // The Box is placed by iconAlignment within the content row; for example, Top
                    // keeps the icon at the top of a multi-line description instead of centering
                    // it.
                    if (showIcon) Box(modifier = Modifier.align(iconAlignment), contentAlignment = Alignment.TopStart) {
                        avatarProps?.run { DS.Avatar(properties = this) }

                        // The elvis evaluates Icon only when avatarProps is null, so exactly one
                        // of the avatar or the type icon is drawn; Info maps to the info-circle
                        // glyph and Alert to the alert glyph.
                        avatarProps ?: Icon(
                            properties = DSIcon.Properties(
                                size = DSIcon.Size.Small,
                                context = Context.Contained,
                                background = DSIcon.Background.Default,
                                icon = when (properties.type) {
                                    DSFeedbackBanner.Type.Info -> DSIcons.AlertsFeedback.infoCircle
                                    DSFeedbackBanner.Type.Alert -> DSIcons.AlertsFeedback.alert
                                },
                            )
                        )
                    }
                }

                // Label
                Label(properties = DSLabel.Properties(
                    stringData = properties.label,
                    typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small),
                ), testTags = testTags ?.label ?.run { DSLabel.TestTags(label = this) })

                // Description
                properties.run { description ?.run { Label(properties = DSLabel.Properties(
                    stringData = this, typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small),
                ), testTags = testTags ?.description ?.run { DSLabel.TestTags(label = this) }) } }
            }
            // This trailing row is still added to the outer row when both buttonGroup and onClick
            // are null, so it is then simply empty.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(spacing.gap.medium),
            ) {
                // Button group
                properties.buttonGroup ?.run { ButtonGroup(properties = this) }

                // Inside run, this is the callback itself, so the button's handler calls it as
                // this(); with no onClick, no close button is drawn.
                onClick ?.run { IconButton(
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.Small,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose)),
                        state = DSIconButton.State(),
                        onClick = { this() },
                ) }
            }
        }
    }
}
