/*
 * Builds a tappable card with a label, a description and an optional icon line on the left, a
 * fixed-width image on the right, and an optional badge. RichListItem lays out the content and
 * hands the border, background, press feedback, click handling and disabled dimming to
 * RichListItemContainer. That container watches its own interaction source and animates between
 * the default and pressed colors. RichListItemIcon draws the icon line only when it gets both text
 * and an image, and otherwise draws a fixed-height spacer. RichListItemBadge draws the pill-shaped
 * label.
 */
@file:JvmName("RichListItemKt")

package com.ralvorio.cashout.movemoney.redesign.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

internal val RichListItemImageWidth = 70.dp

/**
 * The outer Box lets the badge be aligned and offset against the card that RichListItemContainer
 * draws. The enabled flag drives both the card's clickability and the icon's state.
 */
@Composable
internal fun RichListItem(
    label: String,
    description: String,
    imageRes: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconText: String? = null,
    icon: ImageData? = null,
    badgeText: String? = null,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        RichListItemContainer(
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // With weight(1f), the text column takes the width left after the spacer and the
                // fixed 70 dp image, so long text wraps and does not push the image out.
                Column(modifier = Modifier.weight(1.0f, fill = true)) {
                    DS.ContentV2(
                        properties = DSContentV2.Properties(
                            label = label.toStringData(),
                            description = description.toStringData(),
                        ),
                    )
                    RichListItemIcon(
                        text = iconText,
                        image = icon,
                        isClickable = enabled,
                    )
                }
                Spacer(modifier = Modifier.width(DS.spacing.gap.xs))
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier.width(RichListItemImageWidth),
                    contentScale = ContentScale.FillHeight,
                )
            }
        }
        // The badge overlaps the top end corner of the card.
        if (badgeText != null) {
            // The negative offsets shift the badge left by gap.xl and up by gap.m, so it sticks
            // out past the card's top edge. The offset does not change the outer Box's measured
            // size.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = -DS.spacing.gap.xl, y = -DS.spacing.gap.m),
            ) {
                RichListItemBadge(text = badgeText)
            }
        }
    }
}

@Composable
internal fun RichListItemContainer(
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The remembered source is passed to clickable below, so presses on the card drive isPressed.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val defaultBackground = DS.colors.background.primary
    val pressedBackground = DS.colors.background.interactive.secondary.states.pressed
    val defaultBorder = DS.colors.border.interactive.enabled
    val pressedBorder = DS.colors.border.interactive.states.pressed
    // Pressed state switches both the background and the border colors.
    val background = if (isPressed) pressedBackground else defaultBackground
    val border = if (isPressed) pressedBorder else defaultBorder
    // Each color animates toward its target whenever isPressed changes, fading in on press and
    // back out on release.
    val backgroundColor by animateColorAsState(
        targetValue = background.toColor(),
        label = "backgroundColorAnimation",
    )
    val borderStrokeColor by animateColorAsState(
        targetValue = border.toColor(),
        label = "borderColorAnimation",
    )
    val cornerRadius = 8.dp
    // Modifier order matters here. Border and background come before padding, so they cover the
    // whole card. Clickable comes after padding, so only the padded inner area takes touches.
    // Alpha comes last, so disabling dims the content but not the border or background. Because
    // indication is null, the color change is the only press feedback.
    Box(
        modifier = modifier
            .border(width = 2.dp, color = borderStrokeColor, shape = RoundedCornerShape(cornerRadius))
            .background(color = backgroundColor, shape = RoundedCornerShape(cornerRadius))
            .padding(DS.spacing.gap.l)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            )
            .alpha(if (enabled) 1.0f else 0.5f),
    ) {
        content()
    }
}

@Composable
internal fun RichListItemIcon(
    text: String?,
    image: ImageData?,
    isClickable: Boolean,
) {
    // This one 30%-alpha secondary color tints both the icon and its text.
    val imageColor = DS.colors.content.secondary.withAlpha(0.3f)
    // Both values must be non-null to draw the row. If either is missing, a gap.xl spacer keeps
    // space below the description.
    if (text != null && image != null) {
        Row(
            modifier = Modifier.padding(top = DS.spacing.gap.l),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DS.Icon(
                properties = DSIcon.Properties(
                    size = DSIcon.Size.XS,
                    icon = image,
                    tintColor = imageColor,
                ),
                state = DSIcon.State(isClickable),
            )
            Spacer(modifier = Modifier.width(DS.spacing.gap.xxs))
            val prop = DSLabel.Properties(
                text.toStringData(),
                DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                imageColor,
            )
            // The weight lets the label fill the rest of the row after the XS icon, so long text
            // wraps inside the card.
            DS.Label(
                properties = prop,
                modifier = Modifier.weight(1.0f, fill = true),
            )
        }
    } else {
        Spacer(modifier = Modifier.height(DS.spacing.gap.xl))
    }
}

@Composable
internal fun RichListItemBadge(text: String) {
    // CircleShape on a wider-than-tall box gives rounded pill ends behind the white label text.
    Box(
        modifier = Modifier
            .background(color = colorResource(2131101037), shape = CircleShape)
            .padding(horizontal = DS.spacing.gap.m, vertical = DS.spacing.gap.xs),
    ) {
        DS.Label(
            properties = DSLabel.Properties(
                text.toStringData(),
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS),
                Color.White.toColorData(1.0f),
            ),
        )
    }
}
