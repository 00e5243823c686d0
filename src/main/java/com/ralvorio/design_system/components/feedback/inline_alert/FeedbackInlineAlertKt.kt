/*
 * Draws an inline feedback alert as a flat Compose Surface, then lays out its body in a basic
 * single row or an advanced column, chosen by the structure property. The surface shape comes from
 * the context, and the border and background come from the orientation. Before either layout runs,
 * the button group is rewritten so each button and its slot icons take the alert's button and icon
 * sizes. The onAction callback is passed down and used only by the close control in either layout.
 * A preview composable shows four variants built from caller-supplied buttons and header.
 */
@file:JvmName("FeedbackInlineAlertKt")

package com.ralvorio.design_system.components.feedback.inline_alert

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * As an extension on DS, tokens such as borderRadius, borderWidth and colors resolve from the DS
 * receiver. In the shown code, onAction is called only from the close control, so leaving it null
 * turns that control into a no-op.
 */
@Composable
fun DS.FeedbackInlineAlert(
    properties: DSFeedbackInlineAlert.Properties,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null,
) {
    // The caller's modifier is applied to the Surface only, with full width forced on top of it;
    // the layout functions get their own fresh modifiers.
    val contentModifier = modifier
        .fillMaxWidth()

    // A Contained alert gets rounded corners from the default radius, while a Standalone one is a
    // plain rectangle.
    val shape = when (properties.context) {
        Context.Contained -> RoundedCornerShape(borderRadius.default)
        Context.Standalone -> RectangleShape
    }
    // Info alerts only get a border when they are contained
    val border = when (properties.orientation) {
        DSFeedbackInlineAlert.Orientation.Info ->
            if (properties.context != Context.Standalone) {
                BorderStroke(borderWidth.small, colors.border.primary.toColor())
            } else {
                null
            }
        // Alert always gets the danger border whatever the context, so a Standalone Alert is a
        // square-cornered box that still has a danger outline.
        DSFeedbackInlineAlert.Orientation.Alert ->
            BorderStroke(borderWidth.small, colors.border.system.danger.primary.toColor())
    }
    // Alert uses the primary background, so its danger border is what marks it apart from the
    // info-tinted Info variant.
    val backgroundColor = when (properties.orientation) {
        DSFeedbackInlineAlert.Orientation.Info -> colors.background.system.info
        DSFeedbackInlineAlert.Orientation.Alert -> colors.background.primary
    }

    // Elevation 0 leaves no shadow, so only the border outlines the alert; contentColor sets the
    // default foreground for children that do not pick their own colour.
    Surface(
        modifier = contentModifier,
        shape = shape,
        color = backgroundColor.toColor(),
        contentColor = colors.foreground.primary.toColor(),
        border = border,
        elevation = 0.dp
    ) {
        // Buttons and their slot icons follow the alert's size
        val buttonGroup = properties.buttonGroup?.let { group ->
            group.copy(
                buttons = group.buttons.map {
                    // The copy replaces any size a button was declared with; slot icons that are
                    // null stay null, and other button fields are kept unchanged.
                    it.copy(
                        properties = it.properties.copy(
                            size = properties.buttonSize,
                            leftSlotIcon = it.properties.leftSlotIcon?.copy(size = properties.iconSize),
                            rightSlotIcon = it.properties.rightSlotIcon?.copy(size = properties.iconSize),
                        )
                    )
                }
            )
        }

        // The when is exhaustive, so a new Structure value will not compile until it gets a branch
        // here.
        when (properties.structure) {
            DSFeedbackInlineAlert.Structure.Basic -> renderBasic(
                properties = properties,
                buttonGroupProperties = buttonGroup,
                onAction = onAction
            )
            DSFeedbackInlineAlert.Structure.Advanced -> renderAdvanced(
                properties = properties,
                buttonGroupProperties = buttonGroup,
                onAction = onAction
            )
        }
    }
}

/**
 * Lays out, left to right: the icon, a weighted text area, then the trailing actions.
 */
@Composable
internal fun renderBasic(
    modifier: Modifier = Modifier,
    properties: DSFeedbackInlineAlert.Properties,
    buttonGroupProperties: DSButtonGroup.Properties?,
    onAction: (() -> Unit)?
) {
    // The function is not a DS extension, so with(DS) brings spacing and colors into scope.
    with(DS) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacing.x.contained,
                    vertical = spacing.y.small,
                ),
            horizontalArrangement = Arrangement.spacedBy(spacing.gap.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                properties = DSIcon.Properties(
                    size = properties.iconSize,
                    background = DSIcon.Background.Default,
                    icon = properties.resolvedIcon
                )
            )
            // weight(1f) gives the text area all the width left after the icon and actions, so the
            // actions stay pinned at the end while label and description share the middle.
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(spacing.gap.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Label(
                    properties = DSLabel.Properties(
                        stringData = properties.label,
                        typography = DSLabel.Typography.Base.Label(
                            size = properties.labelSize
                        ),
                    )
                )
                // Copying to a local lets the null check smart-cast the description to non-null.
                val description = properties.description
                if (description != null) {
                    Label(
                        properties = DSLabel.Properties(
                            stringData = description,
                            typography = DSLabel.Typography.Base.Text(
                                size = properties.textSize
                            ),
                            color = colors.foreground.secondary
                        )
                    )
                }
            }
            // This trailing row is still composed when there are no buttons and the alert is not
            // closeable; in that case it is just empty.
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing.gap.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (buttonGroupProperties != null) {
                    ButtonGroup(buttonGroupProperties)
                }
                if (properties.closeable) {
                    // The close control reuses buttonSize, so it matches the resized group
                    // buttons. It uses the Tertiary hierarchy with the xClose icon.
                    IconButton(
                        properties = DSIconButton.Properties(
                            size = properties.buttonSize,
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                icon = DSIcons.General.xClose,
                            )
                        ),
                        state = DSIconButton.State(),
                        onClick = { onAction?.invoke() }
                    )
                }
            }
        }
    }
}

/**
 * Stacks a top row, then an optional description, then the button group aligned to the right.
 */
@Composable
internal fun renderAdvanced(
    modifier: Modifier = Modifier,
    properties: DSFeedbackInlineAlert.Properties,
    buttonGroupProperties: DSButtonGroup.Properties?,
    onAction: (() -> Unit)?
) {
    with(DS) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    vertical = spacing.y.medium,
                    horizontal = spacing.x.contained
                ),
            verticalArrangement = Arrangement.spacedBy(spacing.gap.small)
        ) {
            // Top alignment keeps the close icon level with the first line when the header or
            // label wraps over several lines.
            Row(
                verticalAlignment = Alignment.Top
            ) {
                val header = properties.header
                // When a header is given, it replaces the icon and label. Its content size is
                // mapped one-to-one from the alert size, for example Size.Small becomes
                // DSContent.Size.Small.
                if (header != null) {
                    Header(
                        properties = header.copy(
                            content = header.content.copy(
                                size = when (properties.size) {
                                    DSFeedbackInlineAlert.Size.Large -> DSContent.Size.Large
                                    DSFeedbackInlineAlert.Size.Medium -> DSContent.Size.Medium
                                    DSFeedbackInlineAlert.Size.Small -> DSContent.Size.Small
                                    DSFeedbackInlineAlert.Size.XS -> DSContent.Size.XS
                                },
                            )
                        ),
                        modifier = Modifier.weight(1f)
                    )
                } else {
                    // This Row has no spacedBy, so the end padding is the only gap between the
                    // icon and the label.
                    Icon(
                        properties = DSIcon.Properties(
                            size = properties.iconSize,
                            background = DSIcon.Background.Default,
                            icon = properties.resolvedIcon
                        ),
                        modifier = Modifier.padding(
                            end = spacing.gap.small
                        )
                    )
                    Label(
                        properties = DSLabel.Properties(
                            stringData = properties.label,
                            typography = DSLabel.Typography.Base.Label(
                                size = properties.labelSize
                            ),
                        ),
                        modifier = Modifier.weight(1f)
                    )
                }
                if (properties.closeable) {
                    // Unlike the basic layout, the close control here is a clickable Icon sized by
                    // iconSize rather than an IconButton.
                    Icon(
                        properties = DSIcon.Properties(
                            icon = DSIcons.General.xClose,
                            size = properties.iconSize
                        ),
                        modifier = Modifier.clickable(onClick = { onAction?.invoke() })
                    )
                }
            }
            val description = properties.description
            // The description is dropped whenever a header is present. In the fourth preview, for
            // example, "Advanced" is passed but never rendered.
            if (description != null && properties.header == null) {
                Label(
                    properties = DSLabel.Properties(
                        stringData = description,
                        typography = DSLabel.Typography.Base.Text(
                            size = properties.textSize
                        )
                    )
                )
            }

            // A full-width row with Arrangement.End pushes the group to the trailing edge.
            if (buttonGroupProperties != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    ButtonGroup(buttonGroupProperties)
                }
            }
        }
    }
}

/**
 * Shows Info Contained, Alert Contained, Alert Standalone and Alert Advanced, all sharing the same
 * caller-supplied buttons.
 */
@Composable
fun FeedbackInlineAlertPreview(
    buttons: List<DSButtonGroup.Button>,
    header: DSHeader.Properties,
) {
    themedSurface {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // This is the only variant given an onAction; the others leave it null, so any close
            // control they show does nothing.
            DS.FeedbackInlineAlert(
                properties = DSFeedbackInlineAlert.Properties(
                    orientation = DSFeedbackInlineAlert.Orientation.Info,
                    label = rawData("Info"),
                    description = rawData("Contained"),
                    buttonGroup = DSButtonGroup.Properties(buttons = buttons),
                ),
                onAction = {}
            )

            DS.FeedbackInlineAlert(
                properties = DSFeedbackInlineAlert.Properties(
                    orientation = DSFeedbackInlineAlert.Orientation.Alert,
                    label = rawData("Alert"),
                    description = rawData("Contained"),
                    buttonGroup = DSButtonGroup.Properties(buttons = buttons),
                )
            )

            // The long label checks wrapping in the basic row, with a rectangular shape and the
            // danger border.
            DS.FeedbackInlineAlert(
                properties = DSFeedbackInlineAlert.Properties(
                    orientation = DSFeedbackInlineAlert.Orientation.Alert,
                    context = Context.Standalone,
                    label = rawData("Alert text this is a long text to simulate multiple lines - test test test"),
                    description = rawData("Standalone"),
                    buttonGroup = DSButtonGroup.Properties(buttons = buttons),
                )
            )

            // Because the header is set, the header takes the place of the icon and label, and the
            // description is skipped.
            DS.FeedbackInlineAlert(
                properties = DSFeedbackInlineAlert.Properties(
                    orientation = DSFeedbackInlineAlert.Orientation.Alert,
                    structure = DSFeedbackInlineAlert.Structure.Advanced,
                    header = header,
                    label = rawData("Alert"),
                    description = rawData("Advanced"),
                    buttonGroup = DSButtonGroup.Properties(buttons = buttons),
                )
            )
        }
    }
}
